/*
 * Builds the usage-permission check list as CSV rows, one per menu and permission holder. start()
 * sets the expected count, and execute() then fills a map from menu id to holder rows before
 * walking the menus in hierarchy order. The map is filled one of two ways. For staff output,
 * getKyosyMenuIds computes each staff member's menu set. For role or department output,
 * addCodeHolders groups permission rows by code and adds them in code sort order. The four DAO
 * fields are set only through the @DAO setters and are shared by every step.
 */
package com.belnonex.campus.system.kyotu.cmst.kywp.app.impl;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.bean.FindBsknuListRequest;
import com.belnonex.campus.domain.kengn.bean.FindYwknuListRequest;
import com.belnonex.campus.domain.kengn.dao.BsknuDAO;
import com.belnonex.campus.domain.kengn.dao.YwkkyDAO;
import com.belnonex.campus.domain.kengn.dao.YwknuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyotu.cmst.kywp.app.CmstKywpPrintBatch;
import com.belnonex.campus.system.kyotu.cmst.kywp.bean.CmstKywpRequest;
import com.belnonex.campus.system.kyotu.cmst.kywp.dao.CmstKywpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 使用権限確認リストのデータ抽出バッチ。
 * 機能を持つメニューごとに、使用権限を持つ職員部署・役割・教職員(様式による)を1行ずつ帳票CSVに出力します。
 * 教職員の使用権限は、ログイン時のメニューと同じく、所属する職員部署の部署権限に役割権限を合わせたものです
 * (権限開放フラグが対象の役割権限は、部署権限からそのメニューを外します)。
 */
public class CmstKywpPrintBatchImpl extends AbstractPrintBatch implements CmstKywpPrintBatch {

	/** 使用権限確認リスト印刷DAO */
	private CmstKywpDAO cmstKywpDAO;

	/** 部署権限DAO */
	private BsknuDAO bsknuDAO;

	/** 役割権限DAO */
	private YwknuDAO ywknuDAO;

	/** 役割・教職員対応DAO */
	private YwkkyDAO ywkkyDAO;

	/**
	 * 印刷対象の件数(様式が教員なら教職員数、それ以外はコード数)を設定します。
	 */
	@Override
	public void start() {
		// The base start runs first, then the count query, which uses the same conditions as the
		// matching find query in execute().
		super.start();
		CmstKywpRequest request = getRequest();
		if (isKyosy(request)) {
			// The expected count is in staff members or codes, not CSV rows, because execute()
			// reports the size of the fetched staff or code list through countUp.
			setExpectedResults(getCmstKywpDAO().countCmstKywpKyosyList(request), true);
		} else {
			setExpectedResults(getCmstKywpDAO().countCmstKywpCodeList(request), true);
		}
	}

	/**
	 * メニューと使用権限を持つ者の組を帳票CSVに出力します。
	 * 列: 帳票タイトル、機能ID、メニュー名称、コード(教員の場合は職員番号)、名称(教員の場合は氏名)、
	 * 権限開放フラグ(役割の場合のみ)
	 * @return バッチ実行結果
	 */
	@Override
	public BatchResult execute() {
		CmstKywpRequest request = getRequest();
		// メニューIDごとの、使用権限を持つ者の行データ(コード、名称、権限開放フラグ)
		Map<Integer, List<String[]>> holders = new HashMap<Integer, List<String[]>>();
		int count;
		if (isKyosy(request)) {
			List<Kyosy> kyosyList = getCmstKywpDAO().findCmstKywpKyosyList(request);
			for (Kyosy kyosy : kyosyList) {
				// Staff rows carry no release flag, so the third slot is null, and the name is
				// null when the staff member has no personal record. One array is shared by every
				// menu of that staff member.
				String[] holder = { kyosy.getStaffNo(),
						kyosy.getKojin() == null ? null : kyosy.getKojin().getShimeiC(), null };
				// The menu set is a HashSet, so its order does not matter here. Output order comes
				// from the menu loop below and, within a menu, from the staff list order.
				for (Integer menuId : getKyosyMenuIds(kyosy)) {
					addHolder(holders, menuId, holder);
				}
			}
			count = kyosyList.size();
		} else {
			List<Code> codeList = getCmstKywpDAO().findCmstKywpCodeList(request);
			// A LinkedHashMap keeps the DAO order (sortNo, then code number). A repeated code
			// number would replace the name but keep its first position.
			Map<String, String> codeNames = new LinkedHashMap<String, String>();
			for (Code code : codeList) {
				codeNames.put(code.getComp_id().getCodeNo(), code.getCodnamC());
			}
			// With no codes, no permission lookup is made and no data rows are written.
			if (!codeNames.isEmpty()) {
				addCodeHolders(request, holders, codeNames);
			}
			count = codeList.size();
		}

		List<List<String>> csvDataList = new ArrayList<List<String>>();
		// Menus come in hierarchy order and only when they have a function id. A menu nobody holds
		// adds no row.
		for (Menu menu : getCmstKywpDAO().findCmstKywpMenuList(request)) {
			List<String[]> menuHolders = holders.get(menu.getMenuId());
			if (menuHolders == null) {
				continue;
			}
			for (String[] holder : menuHolders) {
				List<String> record = new ArrayList<String>();
				// defaultString turns nulls into empty strings, so each record has six columns.
				// For example, a department row ends with an empty flag column, and a role row
				// ends with its release flag.
				record.add(StringUtils.defaultString(getPrintTitle()));
				record.add(StringUtils.defaultString(menu.getKinounam()));
				record.add(StringUtils.defaultString(menu.getMennamC()));
				record.add(StringUtils.defaultString(holder[0]));
				record.add(StringUtils.defaultString(holder[1]));
				record.add(StringUtils.defaultString(holder[2]));
				csvDataList.add(record);
			}
		}
		writeCSV(csvDataList);
		// The counted unit matches the one set in start(): staff members or codes, not written
		// rows.
		countUp(count);

		return next();
	}

	/**
	 * 職員部署(部署権限)または役割(役割権限)ごとの使用権限を、コードの並び順でメニューごとに追加します。
	 * @param request 出力条件
	 * @param holders メニューIDごとの行データ
	 * @param codeNames コードと名称(並び順)
	 */
	protected void addCodeHolders(CmstKywpRequest request, Map<Integer, List<String[]>> holders,
			Map<String, String> codeNames) {
		List<String> codeNos = new ArrayList<String>(codeNames.keySet());
		// 権限はコードの文字順に取得されるため、コードごとに分けてからコードの並び順に追加する
		Map<String, List<Object[]>> byCode = new HashMap<String, List<Object[]>>();
		// Any output type other than role takes the department branch, and only role permission
		// rows carry a release flag.
		if (CmstKywpRequest.OUTPUT_TYPE.YAKUWARI.equals(request.getOutputType())) {
			FindYwknuListRequest ywknuRequest = new FindYwknuListRequest();
			ywknuRequest.setYakuwacdList(codeNos);
			for (Ywknu ywknu : getYwknuDAO().findYwknuList(ywknuRequest)) {
				addByCode(byCode, ywknu.getComp_id().getYakuwacd(), ywknu.getComp_id().getMenuId(), ywknu.getOpengflg());
			}
		} else {
			FindBsknuListRequest bsknuRequest = new FindBsknuListRequest();
			bsknuRequest.setSybsycdList(codeNos);
			for (Bsknu bsknu : getBsknuDAO().findBsknuList(bsknuRequest)) {
				addByCode(byCode, bsknu.getComp_id().getSybsycd(), bsknu.getComp_id().getMenuId(), null);
			}
		}
		// Worked example: codes ordered by sortNo as "20", "10" come back from the permission
		// query as 10 then 20. Looping over codeNos emits 20's menus first, so in each menu code
		// 20 is listed before 10.
		for (String codeNo : codeNos) {
			List<Object[]> menus = byCode.get(codeNo);
			if (menus == null) {
				continue;
			}
			for (Object[] menu : menus) {
				// The casts match the arrays built in addByCode: slot 0 is the Integer menu id and
				// slot 1 is the String flag or null.
				addHolder(holders, (Integer) menu[0], new String[] { codeNo, codeNames.get(codeNo), (String) menu[1] });
			}
		}
	}

	/**
	 * コードごとに、権限のあるメニューIDと権限開放フラグを追加します。
	 */
	private static void addByCode(Map<String, List<Object[]>> byCode, String codeNo, Integer menuId, String opengflg) {
		List<Object[]> menus = byCode.get(codeNo);
		if (menus == null) {
			menus = new ArrayList<Object[]>();
			byCode.put(codeNo, menus);
		}
		// Rows for one code stay in the order the permission query returned them.
		menus.add(new Object[] { menuId, opengflg });
	}

	/**
	 * 教職員が使用できるメニューIDを取得します。
	 * 所属する職員部署の部署権限のメニューから、権限開放フラグが対象の役割権限のメニューを除き、
	 * それ以外の役割権限のメニューを加えます。
	 * @param kyosy 教職員
	 * @return メニューID
	 */
	protected Set<Integer> getKyosyMenuIds(Kyosy kyosy) {
		// The order of steps matters. Unflagged role menus are gathered apart and added only after
		// every flagged removal. Example: department menus {1,2}, role X flagged on 2, and role Y
		// unflagged on 2 and 3 give {1}, then {1,2,3}.
		Set<Integer> menuIds = new HashSet<Integer>();
		List<String> sybsycdList = new ArrayList<String>();
		// Up to three department codes are used, and codes that fail StringUtil.notEmpty are
		// skipped.
		for (String sybsycd : new String[] { kyosy.getSybsycd1(), kyosy.getSybsycd2(), kyosy.getSybsycd3() }) {
			if (StringUtil.notEmpty(sybsycd)) {
				sybsycdList.add(sybsycd);
			}
		}
		if (!sybsycdList.isEmpty()) {
			FindBsknuListRequest bsknuRequest = new FindBsknuListRequest();
			bsknuRequest.setSybsycdList(sybsycdList);
			for (Bsknu bsknu : getBsknuDAO().findBsknuList(bsknuRequest)) {
				menuIds.add(bsknu.getComp_id().getMenuId());
			}
		}
		// Each staff member costs up to three queries: department permissions, assigned role codes
		// and role permissions.
		List<String> yakuwacdList = getYwkkyDAO().findYakuwacdListByKyosyId(kyosy.getKyosyoid());
		if (!yakuwacdList.isEmpty()) {
			Set<Integer> ywknuMenuIds = new HashSet<Integer>();
			FindYwknuListRequest ywknuRequest = new FindYwknuListRequest();
			ywknuRequest.setYakuwacdList(yakuwacdList);
			for (Ywknu ywknu : getYwknuDAO().findYwknuList(ywknuRequest)) {
				// Removing a flagged menu the departments never granted has no effect.
				if (KubunCommon.TAISYOU_YES.valueEquals(ywknu.getOpengflg())) {
					menuIds.remove(ywknu.getComp_id().getMenuId());
				} else {
					ywknuMenuIds.add(ywknu.getComp_id().getMenuId());
				}
			}
			menuIds.addAll(ywknuMenuIds);
		}
		return menuIds;
	}

	/**
	 * メニューIDの行データに追加します。
	 */
	private static void addHolder(Map<Integer, List<String[]>> holders, Integer menuId, String[] holder) {
		List<String[]> menuHolders = holders.get(menuId);
		if (menuHolders == null) {
			menuHolders = new ArrayList<String[]>();
			holders.put(menuId, menuHolders);
		}
		menuHolders.add(holder);
	}

	/**
	 * 様式が教員かを返します。
	 */
	private static boolean isKyosy(CmstKywpRequest request) {
		// A null output type compares false here, so such a request takes the code path.
		return CmstKywpRequest.OUTPUT_TYPE.KYOSY.equals(request.getOutputType());
	}

	/**
	 * 出力条件を取得します。
	 * @return 出力条件
	 */
	protected CmstKywpRequest getRequest() {
		// The batch request must carry a CmstKywpRequest, or this cast fails.
		return (CmstKywpRequest) getBatchRequest().getApplicationRequest();
	}

	public CmstKywpDAO getCmstKywpDAO() {
		return cmstKywpDAO;
	}

	@DAO
	public void setCmstKywpDAO(CmstKywpDAO cmstKywpDAO) {
		this.cmstKywpDAO = cmstKywpDAO;
	}

	public BsknuDAO getBsknuDAO() {
		return bsknuDAO;
	}

	@DAO
	public void setBsknuDAO(BsknuDAO bsknuDAO) {
		this.bsknuDAO = bsknuDAO;
	}

	public YwknuDAO getYwknuDAO() {
		return ywknuDAO;
	}

	@DAO
	public void setYwknuDAO(YwknuDAO ywknuDAO) {
		this.ywknuDAO = ywknuDAO;
	}

	public YwkkyDAO getYwkkyDAO() {
		return ywkkyDAO;
	}

	@DAO
	public void setYwkkyDAO(YwkkyDAO ywkkyDAO) {
		this.ywkkyDAO = ywkkyDAO;
	}

}
