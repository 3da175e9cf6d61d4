/*
 * Hosts a chapter's page. start puts the chapter into the intent, getFragment hands all extras to
 * the fragment as arguments, and componentInject builds the Dagger component with the container
 * fragment as the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * Reading a chapter.
 */
class ChapterDetailActivity : TSActivity<ChapterDetailPresenter, ChapterDetailFragment>() {

    override fun getFragment() = ChapterDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerChapterDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterDetailPresenterModule(ChapterDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * Key for the chapter extra; the fragment reads it back with getSerializable.
         */
        const val BUNDLE_CHAPTER = "bundle_chapter"

        fun start(context: Context, chapter: ChapterBean) {
            context.startActivity(Intent(context, ChapterDetailActivity::class.java).putExtra(BUNDLE_CHAPTER, chapter))
        }
    }
}
