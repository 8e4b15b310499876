/*
 * Shows a label and a combo box of entrance-exam subject group codes for one entrance year, and
 * maps the selected code into a request under the property "kmkgrpcd". The combo's items come from
 * the subject group code category, passed through a filter that checks each code against the
 * codeList field. makeComboBox can narrow codeList by asking the subject group service which
 * groups match a request. Duplicates are dropped, and an empty answer clears and disables the
 * combo.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.common.app.NykmKmgrpAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 入試科目グループパネルクラス。<br>
 * 
 */

public class NykmgrpPanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = -167776174153836351L;

	private NyusiCodeComboBox nyCodeComboBox;
	private CItemLabel kmgrpLabel;
	private List<String> codeList;
	/**
	 * While true, clear() leaves the panel untouched, so the current selection survives a call to
	 * clear().
	 */
	private boolean syncFlg;

	/**
	 * コンストラクタ
	 */
	public NykmgrpPanel() {
		initialize();
	}

	protected void initialize() {
		setPreferredSize(new Dimension(288, 21));
		setBounds(new Rectangle(0, 0, 288, 21));
		add(getNyCodeComboBox(), null);
		add(getKmgrpLabel(), null);
		// Fills the combo once at construction with the user's configured entrance year and no
		// narrowing request, so codeList is still null here and every code in the category is
		// accepted.
		makeComboBox(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen"), null);
	}

	/**
	 * 科目グループラベルを返す<br>
	 * <br>
	 * @return
	 */
	protected CItemLabel getKmgrpLabel() {
		if (kmgrpLabel == null) {
			kmgrpLabel = new CItemLabel();
			kmgrpLabel.setLocation(new Point(0, 0));
			kmgrpLabel.setMessage("nykmg.ilabel.kmgrp");
		}
		return kmgrpLabel;
	}

	/**
	 * 動的にコンボボックスの作成を行う<br>
	 * @return
	 */
	public NyusiCodeComboBox getNyCodeComboBox() {
		if (nyCodeComboBox == null) {
			nyCodeComboBox = new NyusiCodeComboBox();
			// x 87 plus width 201 ends at 288, the panel's width, placing the combo just right of
			// the label at x 0.
			nyCodeComboBox.setBounds(new Rectangle(87, 0, 201, 21));
			nyCodeComboBox.setDisplayFirstEmptyItem(true);
			nyCodeComboBox.setMappingPropertyName("kmkgrpcd");
		}
		return nyCodeComboBox;
	}

	/**
	 * コンボボックス設定メソッド
	 * @param nyusinen
	 * @param req 事前に絞込み条件をあらわしたオブジェクト
	 */
	public void makeComboBox(Integer nyusinen, FindNykeiInfoRequest req) {
		// With a null req, codeList is not touched: it stays null until a request is given, and
		// after that it keeps the list from the most recent non-null request, which still filters
		// this refill.
		if (req != null) {
			codeList = getResponseStringCodeList(req);
			// No matching group leaves nothing to choose, so the combo is emptied and disabled and
			// the refill below is skipped.
			if (codeList.isEmpty()) {
				getNyCodeComboBox().clear();
				getNyCodeComboBox().setEnabled(false);
				return;
			} else {
				getNyCodeComboBox().setEnabled(true);
			}
		}
		getNyCodeComboBox().removeAllItems();
		getNyCodeComboBox().clear();
		getNyCodeComboBox().setCodeCategory(nyusinen, KubunNyusi.CODE_NYUSIKAMOKUGROUP, new Filter<Code>() {
			@Override
			public boolean accept(Code code) {
				if (comparesNygabCode(code)) {
					return true;
				} else {
					return false;
				}
			}
		});
	}

	protected boolean comparesNygabCode(Code code) {
		// A null codeList accepts every code; otherwise a code is kept only if its code number
		// equals an entry by exact string equality, so an empty list accepts none.
		if (codeList == null) {
			return true;
		} else {
			for (String nycode : codeList) {
				if (nycode.equals(code.getComp_id().getCodeNo())) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * 入試科目グループAppServiceを返す<br>
	 * @return
	 */
	protected NykmKmgrpAppService getNykmKmgrpAppService(){
		return (NykmKmgrpAppService)ApplicationServiceRegistry.getServiceObject(NykmKmgrpAppService.class);
	}

	/**
	 * find科目グループList<br>
	 * <br>
	 * @param req
	 * @return
	 */
	public List<String> getResponseStringCodeList(FindNykeiInfoRequest req){
		 return getDisplayCodeList(getNykmKmgrpAppService().findKmkgrpList(req));
	}

	/**
	 * codeListを返す<br>
	 * @param entitylist
	 * @return
	 */
	protected List<String> getDisplayCodeList(List<NKmgrp> entitylist) {
		// 重複要素の排除を行う
		Set<String> addedSet = new HashSet<String>();
	    List<String> codelist = new ArrayList<String>();
		for (NKmgrp entity : entitylist) {
			// Keeps the first occurrence of each group code in service order; for codes A, B, A
			// the result is [A, B].
			if (!addedSet.contains(entity.getComp_id().getKmkgrpcd())) {
				codelist.add(entity.getComp_id().getKmkgrpcd());
			}
			addedSet.add(entity.getComp_id().getKmkgrpcd());
		}
        return codelist;
    }

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		// The combo writes its selected value into request through its mapping property, and the
		// same object is returned.
		getNyCodeComboBox().mappingToRequest(request);
		return request;
	}

	public boolean isSyncFlg() {
		return syncFlg;
	}

	public void setSyncFlg(boolean syncFlg) {
		this.syncFlg = syncFlg;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		if (!isSyncFlg()) {
			super.clear();
		}
	}
}
