/*
 * Holds one product's catalog data as an immutable serializable value; every property has a
 * default, so decoded input may omit any field.
 */
package net.alleren.sollenor.data

import kotlinx.serialization.Serializable

/**
 * Generates a kotlinx.serialization serializer, which the nested Faq list also requires.
 */
@Serializable
data class Product(
    val id: Int = 0,
    val key: String = "",
    val name: String = "",
    val tagline: String = "",
    val description: String = "",
    val pricing: String = "",
    val url: String = "",
    val accent: String = "#3B4FD8",
    val status: String = "live",
    val playbook: String = "",
    val sort: Int = 0,
    val features: List<String> = emptyList(),
    val faqs: List<Faq> = emptyList(),
)
