/*
 * Marker interface with no members, which ApiResult implements as a common supertype.
 */
package football.livescore.stream.data.retrofit.model

interface BaseApiResult
