package com.belnonex.campus.frameworkx.graph.bean;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

import org.jfree.chart.JFreeChart;

/**
 * グラフ作成リクエストクラスです。 <br/>
 * グラフ作成リクエスト処理パラメータクラスです。 <br/>
 */
public class GraphRequest implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -2103423656820831735L;

	/** イメージ画像の幅 */
	private int width;

	/** イメージ画像の高さ */
	private int height;

	/** chart */
	private JFreeChart chart;

	/**
	 * コンストラクタ GraphRequestのインスタンスを生成します。
	 *
	 * @param chart
	 *            JFreeChart
	 * @param width
	 *            イメージ画像の横幅(Java2D画像)
	 * @param height
	 *            イメージ画像の縦幅(Java2D画像)
	 */
	public GraphRequest(JFreeChart chart, int width, int height) {

		Assert.notNull(chart, "chartにnullを指定することはできません");
		Assert.state(width > 0, "幅は0よりも大きい必要があります");
		Assert.state(height > 0, "高さは0よりも大きい必要があります");
		this.chart = chart;
		this.width = width;
		this.height = height;
	}

	/**
	 * @return JFreeChart
	 */
	public JFreeChart getChart() {

		return chart;
	}

	/**
	 * @return 幅(ピクセル)
	 */
	public int getWidth() {

		return width;
	}

	/**
	 * @return 高さ(ピクセル)
	 */
	public int getHeight() {

		return height;
	}

}
