package com.belnonex.campus.system.gakse.gkse.hskp.app;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpFindResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpRequest;

import java.util.List;

/**
 * 奨学金案内のアプリケーションサービスを表すインターフェースです。
 * 
 */
public interface GkseHskpAppService extends
		GenericPrintBatchApplicationService<GkseHskpRequest> {

	
	/**
	 * 分類の一覧を取得します。
	 * 
	 * @param nendocd_kubun
	 *            年度コード区分
	 * @param daigakunencd_kubun
	 *            大学年コード区分
	 * @return 分類リスト
	 * @throws IllegalArgumentException
	 *             IllegalArgumentException
	 */
	public List<Bunsy> findAllBunsyList(Kubun nendocd_kubun, Kubun daigakunencd_kubun)throws IllegalArgumentException;
	
	/**
	 * 奨学金案内一覧を取得します。
	 * 
	 * @param reqBean
	 * @return 奨学金案内一覧
	 * @throws IllegalArgumentException
	 */
	public List<GkseHskpFindResponse> findGkseHskpList(GkseHskpRequest reqBean) throws IllegalArgumentException;
}
