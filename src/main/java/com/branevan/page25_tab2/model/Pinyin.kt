/*
 * Holds one entry's image and video strings, each with a list.
 */
package com.branevan.page25_tab2.model

data class Pinyin(
    val img: String,
    val imgList: List<String>,
    val video: String,
    val videoList: List<String>
)
