package com.branevan.page25_tab1.model

/**
 * One word type: its key, the mipmap name of its icon and its words.
 */
data class TypeWordData(
  val type: String,
  val iconId: String,
  val data: List<Word>
)
