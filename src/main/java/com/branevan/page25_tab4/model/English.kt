/*
 * A data class holding an image string and a video string, compared by value.
 */
package com.branevan.page25_tab4.model

data class English(
    val img:String,
    val video:String
)
