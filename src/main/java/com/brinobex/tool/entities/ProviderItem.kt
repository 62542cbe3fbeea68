package com.brinobex.tool.entities

import app.core.domain.cobranding.model.Provider

/**
 * A provider together with its category.
 *
 * @param provider
 * Provider
 * @param category
 * Category of the provider
 */
data class ProviderItem(val provider: Provider, val category: String)
