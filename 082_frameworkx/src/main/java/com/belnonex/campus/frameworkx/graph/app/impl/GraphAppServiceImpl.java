/*
 * Renders the JFreeChart held in a GraphRequest as an image of the request's width and height and
 * returns it encoded as PNG bytes.
 */
package com.belnonex.campus.frameworkx.graph.app.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.graph.GraphCreateException;
import com.belnonex.campus.frameworkx.graph.app.GraphAppService;
import com.belnonex.campus.frameworkx.graph.bean.GraphRequest;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

/**
 * グラフ作成機能クラスです。 <br/>
 * グラフを作成するアプリケーションサービスです。
 */
public class GraphAppServiceImpl implements GraphAppService {

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.belnonex.campus.frameworkx.graph.app.GraphAppService#createGraphByBytes(com.belnonex.campus.frameworkx.graph.bean.GraphRequest)
	 */
	@Override
	public byte[] createGraphByBytes(GraphRequest request) {

		Assert.notNull(request, "requestにnullを指定することはできません");

		JFreeChart chart = request.getChart();

		// The constructor of GraphRequest already asserts a non-null chart, and this check repeats
		// that rule before any rendering starts.
		Assert.notNull(chart, "request.chartにnullを指定することはできません");

		try {
			// JFreeChartからBufferedImageを生成
			BufferedImage image = chart.createBufferedImage(request.getWidth(), request.getHeight());
			// An IOException can only come from the PNG encoding. It is wrapped as FX-00010, with
			// the chart's title object as the message argument.
			return ChartUtilities.encodeAsPNG(image);
		} catch (IOException e) {
			e.printStackTrace();
			throw new GraphCreateException("FX-00010", e, chart.getTitle());
		}
	}
}
