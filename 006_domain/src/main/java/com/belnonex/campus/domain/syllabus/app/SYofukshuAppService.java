package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.bean.YofukshuBean;

import java.util.List;

/**
 * 予習復習記録情報エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SYofukshu
 */
public interface SYofukshuAppService {

	/**
	 * idbaspを持たない学生IDで予習復習記録情報リストSELECT
	 * @param yofukshuBean 予習復習テーブルデータ
	 * @return List<SYofukshu> 予習復習記録情報リスト
	 */
	public List<SYofukshu> findSYofukshuList(YofukshuBean yofukshuBean);

	/**
	 * idbaspを持たない学生ID,教授ID,予習復習を記録した日付で1つの予習復習記録情報エンティティSELECT
	 * @param yofukshuBean 予習復習テーブルデータ
	 * @return SYofukshu 予習復習記録情報エンティティ
	 */
	public SYofukshu findSYofukshu(YofukshuBean yofukshuBean);

	/**
	 *
	 * 予習記録情報のMARGE<br>
	 * ＊＊＊＊＊＊予習をcheckする際の関数＊＊＊＊＊＊<br>
	 * 年度と科目IDと課程IDが登録する講義と、登録講義の科目と同じ且つ、登録講義の科目と講義の課程IDと同じ科目の講義一覧の <br>
	 *                全ての予習復習記録情報のRecverをインクリメント＋１して(yofuShuKbnにyoshu入れて又はupdate)<br>
	 *                 (yofuShuKbnにyoshu入れてInsert)<br>
	 * @param yofukshuBean recverの入ったYofukShuBean
	 */
	public void margeSYofukshuByYoshu(YofukshuBean yofukshuBean);

	/**
	 *
	 * 復習記録情報のMARGE<br>
	 * ＊＊＊＊＊＊復習をcheckする際の関数＊＊＊＊＊＊<br>
	 * 登録講義と同年度且つ登録講義のkamokuIdとkateiIdと同じコード同じ講義内容の講義一覧の<br>
	 * 　　　　　全ての予習復習記録情報のRecverをインクリメント＋１して(yofuShuKbnにfukushu入れてupdate)<br>
	 * 　　　　　 (yofuShuKbnにfukushu入れてinsert)<br>
	 * @param yofukshuBean recverの入ったYofukShuBean
	 */
	public void margeSYofukshuByFukushu(YofukshuBean yofukshuBean);



}
