package com.branevan.page25_tab1.model

/**
 * img and videoCn are URLs; a blank yb (phonetic) or en hides its view.
 */
data class Word(
  val img: String,
  val py: String,
  val yb: String,
  val cn: String,
  val en: String,
  val videoCn: String
)
