/*
 * Checks MatchStatus parsing from the server's short status codes and the live, finished and
 * scheduled groups. Unknown or empty codes parse to null. Every enum value falls in at most one
 * group, and sample codes land in the expected group. A null status is not live.
 */
package football.livescore.stream.domain.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MatchStatusRulesTest {

    @Test
    public void parsesTheServersShortCodes() {
        assertEquals(MatchStatus.Halftime, MatchStatusKt.parseMatchStatus("HT"));
        assertEquals(MatchStatus.NotStarted, MatchStatusKt.parseMatchStatus("NS"));
        assertNull(MatchStatusKt.parseMatchStatus("XX"));
        assertNull(MatchStatusKt.parseMatchStatus(""));
    }

    @Test
    public void eachStatusFallsInAtMostOneGroup() {
        for (MatchStatus status : MatchStatus.values()) {
            // Counts the groups a status belongs to. A count of 0 passes, so a status may belong
            // to no group.
            int groups = (MatchStatusKt.isLive(status) ? 1 : 0) + (MatchStatusKt.isFinished(status) ? 1 : 0)
                    + (MatchStatusKt.isScheduled(status) ? 1 : 0);
            assertTrue(status + " is in " + groups + " groups", groups <= 1);
        }
        assertTrue(MatchStatusKt.isLive(MatchStatusKt.parseMatchStatus("2H")));
        assertTrue(MatchStatusKt.isFinished(MatchStatusKt.parseMatchStatus("PEN")));
        assertTrue(MatchStatusKt.isScheduled(MatchStatusKt.parseMatchStatus("PST")));
        assertFalse(MatchStatusKt.isLive(null));
    }
}
