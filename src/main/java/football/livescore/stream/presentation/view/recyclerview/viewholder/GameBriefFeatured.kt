package football.livescore.stream.presentation.view.recyclerview.viewholder

import football.livescore.stream.domain.model.GameBriefModel

// The game rows read and flip the brief's featured flag as `featured`; the Java model's accessors
// are isFeatured/setFeatured.
internal var GameBriefModel.featured: Boolean
    get() = isFeatured
    set(value) {
        isFeatured = value
    }
