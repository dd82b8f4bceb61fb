/*
 * Declares the state and methods every boss shares: subclasses fill the frame tables, move x and y
 * in update, and draw images[fm][fs[fm][fi]], with fm picking an animation group and fi a step in
 * it.
 */
package BossManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import project.qindi.qyg.egame.GameVeiw;

public abstract class Boss {

    public float x, y, jingyan;
    public int w;
    public int h;
    public int[][] fs; // 每组动画的帧序列
    public int fi, fm; // 帧的索引, 第几组图片
    /**
     * Static, so every boss shares one value; render passes it to the colour filter.
     */
    static public int touming = 0;

    Bitmap texture;
    public Bitmap[][] im_ying = new Bitmap[2][0];
    public float life;
    public int state = 0;
    Random random = new Random();
    public int m; // 阶段

    Bitmap[][] images;

    // 渲染方法
    public abstract void render(Canvas canvas, Paint paint);

    // 动画方法
    public abstract void nextFrom(GameVeiw gameView);

    // 更新状态方法
    public abstract void update(GameVeiw gameView);

    // 设置动画方法
    public abstract void setFS(int fs);

}
