/*
 * Common contract for a featured entry: its kind, featured flag and numeric id.
 */
package football.livescore.stream.domain.model;

import football.livescore.stream.domain.types.EntityKind;

public interface FeaturedItem {
  EntityKind getFeaturedType();

  boolean isFeatured();

  int getId();

}
