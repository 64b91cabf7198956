/*
 * Maps each chat action to the Socket.IO event name used to emit or receive it.
 */
package app.scores.feature.game.data.chat

enum class ChatEvents(val slug: String) {
    //send events
    SendConnectChat("connect_room"),
    SendJoinRoom("join_room"),
    SendLeaveRoom("leave_room"),
    SendMessage("message"),

    //receive events
    ReceiveNewUser("joined_room"),
    ReceiveUserLeftRoom("left_room"),
    /**
     * Shares the name "message" with SendMessage, so one event name serves both directions.
     */
    ReceiveMessage("message"),
}
