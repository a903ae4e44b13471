/*
 * Checks the guide list and the guide page against the mock server's guide_list and guide_info
 * data. It covers row counts and order, the text each row shows, where every tap leads, the copy
 * button, an unknown id, and a short header with missing fields. list waits until the adapter
 * reaches the expected count, because rows are added only after the answer is handled. row builds
 * a fresh view for a position without scrolling.
 */
package com.sy277.app1

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import android.widget.ListView
import com.sy277.app.App
import com.sy277.app.AppTest
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.game.GameDetailFragment
import com.sy277.app.databinding.ItemGuideActivateBinding
import com.sy277.app.databinding.ItemGuideGameBinding
import com.sy277.app.databinding.ItemGuideHeaderBinding
import com.sy277.app.databinding.ItemGuideInfoBinding
import com.sy277.app.databinding.ItemGuideTextBinding
import com.sy277.app.databinding.ItemGuideTitleBinding
import com.sy277.app1.core.view.game.GameGuideInfoFragment
import com.sy277.app1.core.view.game.GameGuideListFragment
import com.sy277.app1.core.view.me.MeFragment
import com.sy277.app1.model.game.GuideA
import com.sy277.app1.model.game.GuideP
import com.sy277.app1.model.game.GuideS
import com.sy277.app1.model.game.GuideT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GuideTest : AppTest() {
    private fun list(page: android.app.Activity, count: Int): ListView {
        // The page's root view is the ListView itself.
        val list = top(page)!!.view as ListView
        until { list.adapter.count == count }
        return list
    }

    private fun row(list: ListView, position: Int) = list.adapter.getView(position, null, list)

    @Test
    fun theListShowsItsHeaderAndGuides() {
        val me = top(launch()) as MeFragment
        me.b.tvGuide.performClick()
        val page = opened(me.activity)
        // Three rows: the header, then two guides.
        val list = list(page, 3)
        val first = ItemGuideInfoBinding.bind(row(list, 1))
        // tvYM shows the publish year and month on two lines, written out in words rather than
        // digits.
        assertEquals(listOf("新手入门", "从零开始", "小编A", "二〇二四\n十二月"), listOf(first.tvName, first.tvInfo, first.tvAuthor, first.tvYM).map { it.text.toString() })
        assertEquals("二〇二五\n十月", ItemGuideInfoBinding.bind(row(list, 2)).tvYM.text.toString())
        val header = ItemGuideHeaderBinding.bind(row(list, 0))
        // iv2 is the second banner, and its jump opens a game page with gameid 77. iv1 opens a
        // browser on its url.
        header.iv2.performClick()
        settle()
        assertEquals(77, top(page)!!.arguments.getInt("gameid"))
        // Back pops the opened page, so the next tap starts from the list again.
        page.onBackPressed()
        header.iv1.performClick()
        settle()
        assertEquals("https://example.com/guide", shadowOf((top(page) as BrowserFragment).view as WebView).lastLoadedUrl)
        page.onBackPressed()
        // Tapping a guide row opens the guide page with that guide's news_id.
        first.v.performClick()
        settle()
        assertEquals(1, (top(page) as GameGuideInfoFragment).arguments.getInt("news_id"))
    }

    @Test
    fun aGuideShowsEveryKindOfItem() {
        // Opens guide 1 directly, without going through the list.
        val page = open(GameGuideInfoFragment.newInstance(1))
        val list = list(page, 6)
        // Row order: the heading, then the body in server order (paragraph, image, paragraph),
        // then the linked game, then the activation code.
        val kinds = listOf(GuideT::class.java, GuideS::class.java, GuideP::class.java, GuideS::class.java, GameInfoVo::class.java, GuideA::class.java)
        assertEquals(kinds, (0 until 6).map { list.adapter.getItem(it).javaClass })
        val title = ItemGuideTitleBinding.bind(row(list, 0))
        assertEquals("新手入门 小编A 256次浏览", "${title.tvTitle.text} ${title.tvAuthor.text} ${title.tvSee.text}")
        // Paragraph rows are indented with four leading spaces.
        assertEquals("    第二步：完成新手任务。", ItemGuideTextBinding.bind(row(list, 3)).tv.text.toString())
        // Copy puts the activation code on the clipboard and shows a toast.
        ItemGuideActivateBinding.bind(row(list, 5)).btnCopy.performClick()
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("NEWBIE-2024", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
        ItemGuideGameBinding.bind(row(list, 4)).v.performClick()
        settle()
        val game = top(page) as GameDetailFragment
        // The game row passes both gameid and game_type to the detail page.
        assertEquals(listOf(77, 1), listOf(game.arguments.getInt("gameid"), game.arguments.getInt("game_type")))
    }

    @Test
    fun anUnknownGuideIsRefused() {
        open(GameGuideInfoFragment.newInstance(99))
        // Id 99 has no guide in the data, so the page must toast the refusal text.
        until { toast() == "攻略不存在" }
    }

    @Test
    fun aShortHeaderAndMissingFields() {
        // A header with two banners, the second empty, and one guide that has only news_id.
        serve("guide_list" to """{"header": {"list": [{"pic": "x"}, {}]}, "list": [{"news_id": 3}]}""")
        val page = open(GameGuideListFragment())
        val list = list(page, 2)
        // iv1's banner has a pic but no page_type, and the header must leave it without a click
        // listener.
        assertFalse(ItemGuideHeaderBinding.bind(row(list, 0)).iv1.hasOnClickListeners())
        val item = ItemGuideInfoBinding.bind(row(list, 1))
        // Missing title, title2 and xiaobian must all render as empty text.
        assertEquals("", item.tvName.text.toString() + item.tvInfo.text + item.tvAuthor.text)
        item.v.performClick()
        settle()
        assertEquals(3, top(page)!!.arguments.getInt("news_id"))
        // Even with every other field missing, the row still opens the guide page for its news_id.
        assertTrue(top(page) is GameGuideInfoFragment)
    }
}
