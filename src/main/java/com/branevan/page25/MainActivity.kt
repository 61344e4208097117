package com.branevan.page25

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.branevan.page25_tab1.Page25Tab1Fragment
import com.branevan.page25_tab2.Page25Tab2Fragment
import com.branevan.page25_tab3.Page25Tab3Fragment
import com.branevan.page25_tab4.Page25Tab4Fragment

/**
 * The launcher: one button a tab. Each tab's fragment is added at its first tap and then only shown or hidden,
 * so a tab keeps its page (and its player) while another is shown.
 */
class MainActivity : AppCompatActivity() {
    private val tabs = listOf(
        R.id.tab_words to ::Page25Tab1Fragment,
        R.id.tab_pinyin to ::Page25Tab2Fragment,
        R.id.tab_animals to ::Page25Tab3Fragment,
        R.id.tab_english to ::Page25Tab4Fragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        for ((id, _) in tabs) {
            findViewById<Button>(id).setOnClickListener { show(id) }
        }
        if (savedInstanceState == null) show(tabs[0].first)
    }

    private fun show(id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for ((tab, create) in tabs) {
            findViewById<Button>(tab).isSelected = tab == id
            val fragment = supportFragmentManager.findFragmentByTag("$tab")
            when {
                tab != id -> fragment?.let { transaction.hide(it) }
                fragment == null -> transaction.add(R.id.tab_container, create(), "$tab")
                else -> transaction.show(fragment)
            }
        }
        transaction.commit()
    }
}
