/*
 * Shows a title and a block of text that arrive through the starting intent. showDetail packs both
 * under the keys "title" and "content", and init reads the same keys back, so the two must stay in
 * step. The top bar's left button finishes the screen.
 */
package yi.han.ju.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import yi.han.ju.R;
import yi.han.ju.base.BaseActivity;

/**
 * 详情页: a drama's title on the top bar over its scrollable content.
 */
public class ArticleDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.content)
    TextView content;

    public static void showDetail(Context context, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        content.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_detail;
    }
}
