/*
 * Groups Pinyin entries under a type string and an icon id string.
 */
package com.branevan.page25_tab2.model

data class PinyinType(
    val data: List<Pinyin>,
    val type: String,
    val iconId: String
)
