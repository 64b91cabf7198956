/*
 * Picks one standings table out of several and maps its rows to TableItemDomainModel through the
 * other package's StandingMapper.mapStanding. With no tables it returns an empty list. With one
 * table it uses that table whatever teamId is. With more, it uses the first table holding a row
 * whose team id equals teamId, or returns an empty list if none does.
 */
package app.mapping;

import football.livescore.stream.data.retrofit.model.entity.StandingApiModel;
import football.livescore.stream.table.model.TableItemDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StandingMapper {

    /**
     * value must be non-null, since size() is called directly; its inner lists are walked only in
     * the default case.
     */
    public static final List< TableItemDomainModel > findStandings(
            final List< ? extends List< StandingApiModel > > value,
            final int teamId
    ) {
        switch ( value.size() ) {
            case 0: {
                return CollectionsKt.emptyList();
            }
            case 1: {
                return toStandings(
                        CollectionsKt.first( value )
                );
            }
            default: {
                for ( final List< StandingApiModel > tableValue : value ) {
                    for ( final StandingApiModel standingItem : tableValue ) {
                        // The null check comes before == unboxes the Integer, so a row without a
                        // team id is skipped instead of throwing NullPointerException.
                        if ( standingItem.getTeamId() != null && standingItem.getTeamId() == teamId ) {
                            return toStandings( tableValue );
                        }
                    }
                }

                return CollectionsKt.emptyList();
            }
        }
    }

    public static final List< TableItemDomainModel > toStandings(
            final List< StandingApiModel > list
    ) {
        final List< TableItemDomainModel > result = new ArrayList<>();

        for ( final StandingApiModel value : list ) {
            // The fully qualified name is needed because this class has the same simple name. Rows
            // it maps to null are skipped, so result can be shorter than list.
            final TableItemDomainModel standing = football.livescore.stream.mapper.StandingMapper.mapStanding( value );

            if ( null == standing ) {
                continue;
            }

            result.add( standing );
        }

        return result;
    }
}
