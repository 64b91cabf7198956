/*
 * Immutable navigation arguments for the competition detail screen, holding a league id and a
 * non-null league name. They are built from a Bundle whose "id" and "leagueName" keys are both
 * required. Equality, hashing and toString cover both fields.
 */
package app.scores.feature.competition.presentation.competitiondetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CompetitionDetailFragmentArgs implements NavArgs {

    /**
     * Holds the bundle parsing; the static fromBundle delegates to it.
     */
    public static final Companion companion = new Companion();

    private final int leagueId;

    private final String leagueName;

    public CompetitionDetailFragmentArgs(int leagueId, String leagueName) {
        // A null name is rejected before any field is set.
        Intrinsics.checkNotNullParameter(leagueName, "leagueName");


        this.leagueId = leagueId;
        this.leagueName = leagueName;
    }

    public final int getLeagueId() {
        return this.leagueId;
    }

    public final String getLeagueName() {
        return this.leagueName;
    }

    public static final CompetitionDetailFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompetitionDetailFragmentArgs)) {
            return false;
        } else {
           CompetitionDetailFragmentArgs otherArgs = (CompetitionDetailFragmentArgs)other;
            if (this.leagueId != otherArgs.leagueId) {
                return false;
            } else {
                // Two instances are equal only when the id and the name both match.
                return Intrinsics.areEqual(this.leagueName, otherArgs.leagueName);
            }
        }
    }



    @Override
    public int hashCode() {
        // Example: id 5 gives 155 plus the name's hash, and large ids wrap around under int
        // overflow.
        return this.leagueId * 31 + this.leagueName.hashCode();
    }



    @Override
    public String toString() {
        // The id is printed under the label "id", the same key used in the Bundle.
        return "CompetitionDetailFragmentArgs(id=" + this.leagueId + ", leagueName=" + this.leagueName + ')';
    }


    public static final class Companion {
        private Companion() {
        }

        public final CompetitionDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CompetitionDetailFragmentArgs.class.getClassLoader());
            int id;
            // There is no default for "id", so a bundle without that key throws instead of falling
            // back to 0.
            if (bundle.containsKey("id")) {
                id = bundle.getInt("id");
            } else {
                throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
            }

            if (!bundle.containsKey("leagueName")) {
                throw new IllegalArgumentException("Required argument \"leagueName\" is missing and does not have an android:defaultValue");
            } else {
                String leagueName = bundle.getString("leagueName");
                // A "leagueName" key that is present but holds null is rejected just like a
                // missing key.
                if (leagueName == null) {
                    throw new IllegalArgumentException("Argument \"leagueName\" is marked as non-null but was passed a null value.");
                } else {
                    return new CompetitionDetailFragmentArgs(id, leagueName);
                }
            }
        }
    }

}
