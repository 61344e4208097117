package com.branevan.page25

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.branevan.page25_tab1.Page25Tab1Fragment
import com.branevan.page25_tab2.Page25Tab2Fragment
import com.branevan.page25_tab3.Page25Tab3Fragment
import com.branevan.page25_tab4.Page25Tab4Fragment

/**
 * The launcher: one button a tab; a tap puts a new fragment of that tab into the container.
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
        for ((id, fragment) in tabs) {
            findViewById<Button>(id).setOnClickListener { show(id, fragment()) }
        }
        if (savedInstanceState == null) show(tabs[0].first, tabs[0].second())
    }

    private fun show(id: Int, fragment: Fragment) {
        for ((tab, _) in tabs) findViewById<Button>(tab).isSelected = tab == id
        supportFragmentManager.beginTransaction().replace(R.id.tab_container, fragment).commit()
    }
}
