package app.tables.legacy.adapter;

import app.tables.results.adapter.ResultsAdapter;

/**
 * The Results tab's adapter: the same rows as the Fixtures tab's, registered under its own type.
 */
public final class LegacyResultsAdapter extends ResultsAdapter {
}
