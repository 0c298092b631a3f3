/*
 * Builds styled text in one SpannableStringBuilder: append records where the new segment starts,
 * and each setter spans from that start to the current end. Order matters, since a setter affects
 * only the text from the latest append onward. Centre alignment is a ReplacementSpan that measures
 * and redraws its run itself.
 */
package com.prirara.zixun.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;

/**
 * 富文本拼接：append 开始一段文字，之后的 setXxx 作用于最近 append 的那一段，create 取结果
 */
public class SpanUtils {

    public static final int ALIGN_CENTER = 2;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start offset of the latest append; setSpan ends at builder.length(), which is the end of
     * that segment.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    /**
     * isDp 为 true 时 size 单位 dp，否则 px
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        return setSpan(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return setSpan(clickSpan);
    }

    /**
     * 只支持 ALIGN_CENTER：该段文字在行内垂直居中；其它值保持基线对齐
     */
    public SpanUtils setVerticalAlign(int align) {
        return align == ALIGN_CENTER ? setSpan(new CenterAlignSpan()) : this;
    }

    /**
     * Returns the live builder, not a copy, so later appends change the returned text too.
     */
    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanUtils setSpan(Object span) {
        // EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended afterwards.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    private static class CenterAlignSpan extends ReplacementSpan {
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                // Filling fm with the paint's own metrics keeps the line height the same as
                // unreplaced text.
                paint.getFontMetricsInt(fm);
            }
            // The width is that of the text as drawn, so the span takes no extra room.
            return (int) paint.measureText(text, start, end);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Moves the baseline so the middle of this run's glyph box sits on the middle of the line.
            float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
            // With top 0, bottom 40, ascent -30 and descent 8, the baseline is 20 - (-11) = 31.
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }
}
