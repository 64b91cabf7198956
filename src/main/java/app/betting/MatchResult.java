/*
 * Names the three outcomes of a match, each with a display label; for example DRAW gives "Draw".
 */
package app.betting;

public enum MatchResult {
   HOME("Home"),
   DRAW("Draw"),
   AWAY("Away");

   private final String label;

   MatchResult(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}
