// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): only the members this app calls. See README.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry here serves. It holds one content view between a header and a footer. A pull down while the content is
 * at its top, or autoRefresh(), shows the header and starts a refresh; a pull up while the content
 * is at its end starts loading more, until finishLoadMoreWithNoMoreData().
 */
public class SmartRefreshLayout extends LinearLayout {
    private final int touchSlop;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeader(ClassicsHeader header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    private void loadMore() {
        if (loading || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        if (footer != null) {
            footer.setText("正在加载...");
            footer.setVisibility(VISIBLE);
        }
        loadMoreListener.onLoadMore(this);
    }

    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        if (footer != null) {
            footer.setText("没有更多数据了");
            footer.setVisibility(VISIBLE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pulled(ev);
    }

    /** Takes a gesture that no child took, and the rest of one that started a refresh or a load. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pulled(event);
        return true;
    }

    /** Starts a refresh or a load once the finger has moved past the touch slop at the content's end. */
    private boolean pulled(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1)) {
                autoRefresh();
                return true;
            }
            if (dy < -touchSlop && !content.canScrollVertically(1)) {
                loadMore();
                return true;
            }
        }
        return false;
    }
}
