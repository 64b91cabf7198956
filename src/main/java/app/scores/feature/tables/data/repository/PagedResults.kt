package app.scores.feature.tables.data.repository

/** The Java PagedResult's constructor under the parameter names the repository passes. */
internal fun <T> PagedResult(pages: Int, page: Int, limit: Int, items: List<T>) =
    football.livescore.stream.domain.model.PagedResult(pages, page, limit, items)
