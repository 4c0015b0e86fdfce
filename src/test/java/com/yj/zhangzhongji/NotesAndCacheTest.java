package com.yj.zhangzhongji;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yj.zhangzhongji.activity.AddStickyActivity;
import com.yj.zhangzhongji.activity.StickyNoteActivity;
import com.yj.zhangzhongji.db.Bill;
import com.yj.zhangzhongji.db.DbHelper;
import com.yj.zhangzhongji.db.DbStickyBean;
import com.yj.zhangzhongji.dialog.ClearDialog;
import com.yj.zhangzhongji.fragment.BillListFragment;
import com.yj.zhangzhongji.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.yj.zhangzhongji.TestSupport.findText;
import static com.yj.zhangzhongji.TestSupport.idle;
import static com.yj.zhangzhongji.TestSupport.lastToast;
import static com.yj.zhangzhongji.TestSupport.nextStarted;
import static com.yj.zhangzhongji.TestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotesAndCacheTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.loggedInUser("13800138000", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private View myPage() {
        ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(1).performClick();
        idle();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MyFragment) return page.getView();
        }
        return null;
    }

    private static String rows(RecyclerView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.append(((TextView) row.findViewById(R.id.tv_date)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_week)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_note)).getText()).append(';');
        }
        return texts.toString();
    }

    private static long addNote(String text) {
        return DbHelper.getInstance().sticky().insert(new DbStickyBean(null, "2024年05月0" + text.length() + "日", "星期" + text.length(), text));
    }

    @Test
    public void stickyNotesListAddTapAndTop() {
        addNote("a");
        long b = addNote("bb");
        addNote("ccc");
        main.findViewById(R.id.ll_sticky_note).performClick();
        StickyNoteActivity notes = openNext(StickyNoteActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_contentFastLib);
        assertEquals("2024年05月01日 星期1 a;2024年05月02日 星期2 bb;2024年05月03日 星期3 ccc;", rows(list));

        findText(notes.getWindow().getDecorView(), "添加").performClick();
        assertEquals("", nextStarted(AddStickyActivity.class).getStringExtra("_id"));
        list.getChildAt(1).performClick();
        assertEquals(String.valueOf(b), nextStarted(AddStickyActivity.class).getStringExtra("_id"));

        View top = list.getChildAt(2).findViewById(R.id.img_top);
        top.performClick();
        top.performClick();
        idle();
        assertEquals("2024年05月03日 星期3 ccc;2024年05月01日 星期1 a;2024年05月02日 星期2 bb;", rows(list));
        list.getChildAt(2).findViewById(R.id.img_top).performClick();
        idle();
        assertEquals("2024年05月02日 星期2 bb;2024年05月03日 星期3 ccc;2024年05月01日 星期1 a;", rows(list));
    }

    @Test
    public void addAndEditNote() {
        myPage().findViewById(R.id.ll_sticky_note).performClick();
        ActivityController<StickyNoteActivity> notes = Robolectric.buildActivity(StickyNoteActivity.class,
                nextStarted(StickyNoteActivity.class)).setup();
        idle();
        findText(notes.get().getWindow().getDecorView(), "添加").performClick();
        AddStickyActivity add = openNext(AddStickyActivity.class);
        EditText text = add.findViewById(R.id.et_sticky);
        assertEquals("", text.getText().toString());
        findText(add.getWindow().getDecorView(), "保存").performClick();
        assertEquals("请输入内容", lastToast());
        assertTrue(DbHelper.getInstance().sticky().loadAll().isEmpty());
        assertFalse(add.isFinishing());

        text.setText(" new note ");
        findText(add.getWindow().getDecorView(), "保存").performClick();
        assertTrue(add.isFinishing());
        Date now = new Date(System.currentTimeMillis());
        List<DbStickyBean> saved = DbHelper.getInstance().sticky().loadAll();
        assertEquals(1, saved.size());
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(now), saved.get(0).getDate());
        assertEquals(new SimpleDateFormat("EEEE").format(now), saved.get(0).getWeek());
        assertEquals("new note", saved.get(0).getText());

        notes.pause().resume();
        idle();
        RecyclerView list = notes.get().findViewById(R.id.rv_contentFastLib);
        list.getChildAt(0).performClick();
        AddStickyActivity edit = openNext(AddStickyActivity.class);
        EditText editText = edit.findViewById(R.id.et_sticky);
        assertEquals("new note", editText.getText().toString());
        editText.setText("changed");
        findText(edit.getWindow().getDecorView(), "保存").performClick();
        assertTrue(edit.isFinishing());
        notes.pause().resume();
        idle();
        assertEquals(1, DbHelper.getInstance().sticky().count());
        assertTrue(rows(list).endsWith(" changed;"));
    }

    @Test
    public void clearCacheDialog() throws Exception {
        File cacheDir = main.getCacheDir();
        File cached = new File(cacheDir, "img/a.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        View my = myPage();
        my.findViewById(R.id.ll_clean).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定清除缓存吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(cached.exists());
        assertNull(lastToast());

        my.findViewById(R.id.ll_clean).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(cacheDir.exists());
        assertEquals(main.getString(R.string.clear_cache_success), lastToast());

        new ClearDialog(1).show(main.getSupportFragmentManager(), "bill");
        idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该账单吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearDialogSurvivesRecreation() {
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        new ClearDialog(1).show(ctl.get().getSupportFragmentManager(), "bill");
        idle();
        ctl.recreate();
        idle();
        Dialog dialog = ((ClearDialog) ctl.get().getSupportFragmentManager().findFragmentByTag("bill")).getDialog();
        assertEquals("确定删除该账单吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
    }

    @Test
    public void billListFragmentShowsEmptyList() {
        DbHelper.getInstance().bill().insert(new Bill());
        BillListFragment bills = BillListFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, bills).commitNow();
        idle();
        RecyclerView list = bills.getView().findViewById(R.id.rv_contentFastLib);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }
}
