/*
 * Shows a label and a combo box of exam subject codes for one exam year, taken from a code
 * category and narrowed by a filter over the field codeList. makeComboBox with a null request
 * leaves codeList as it is, so on first use, while it is still null, every code of the category
 * shows. With a request it fetches entities through NykmKmgrpAppService, reduces them to distinct
 * subject codes and disables the combo when none come back. The filter reads codeList whenever it
 * is applied, so the list left by the latest call with a request is what narrows the items. The
 * selected code is written into requests under the property name set on the combo, and clear does
 * nothing while syncFlg is true.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NNykam;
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
 * 入試学科入試科目パネル.<br>
 *
 * 本画面は以下を表示する.<br>
 * ・入試学科入試科目選択プルダウン
 *
 */
public class NykamPanel extends CPanel implements RequestMapper {
    private static final long serialVersionUID = -6702138863072059013L;

	/**
	 * 入試学科入試科目（区分：入試学科別科目グループ）コード選択コンボボックス .
	 */
	private NyusiCodeComboBox nyCodeComboBox;

	/**
	 * 入試学科入試科目（区分：入試学科別科目グループ）ラベル.
	 * <p>
	 * 入試学科入試科目（区分：入試学科別科目グループ）ラベルを表示
	 */
	private CItemLabel nykamLabel;

    /**
     * 入試学科入試科目コードコンボボックスに表示するコードリスト.<br>
     */
    private List<String> codeList;

    /**
     * 同期制御の対象かどうか.<br>
     *
     * trueの場合は入試学科入試科目コードのclearは許可しない。<br>
     */
    private boolean syncFlg;

	/**
	 * This is the default constructor.
	 */
	public NykamPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this instance.
	 */
	protected void initialize() {

		this.setPreferredSize(new Dimension(288, 21));
		this.setBounds(new Rectangle(0, 0, 288, 21));
		this.add(getNyCodeComboBox(), null);
		this.add(getNykamLabel(), null);
		// Fills the combo once at construction for the exam year read from the user environment;
		// the null request means no service call and, with codeList still null, no narrowing.
		makeComboBox(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI,"nyusinen"),null);
	}

	/**
	 * getter for Nykamcd CItemLabel.
	 * @return Nykamcd CItemLabel
	 */
	protected CItemLabel getNykamLabel() {

		if (nykamLabel == null) {
			nykamLabel = new CItemLabel();
			nykamLabel.setLocation(new Point(0, 0));
			nykamLabel.setMessage("nykmg.ilabel.nykam");
		}

		return nykamLabel;
	}

    /**
     * getter for NyCodeComboBox.<br>
     *
     * @return NyCodeComboBox
     */
    public NyusiCodeComboBox getNyCodeComboBox() {
        if(nyCodeComboBox == null) {
            nyCodeComboBox = new NyusiCodeComboBox();
            nyCodeComboBox.setBounds(new Rectangle(87, 0, 201, 21));
            nyCodeComboBox.setDisplayFirstEmptyItem(true);
            // mappingToRequest on the combo uses this property name to place the selected code in
            // a request.
            nyCodeComboBox.setMappingPropertyName("nyukamcd");
        }
        return nyCodeComboBox;
    }

    /**
     * コンボボックスの生成.<br>
     * プルダウンが0件の時はコンボボックスの活性を切る<br>
     * @param nyusinen 入試年度
     * @param req NYSETのfindNyukeiInfoRequest
     */
    public void makeComboBox(Integer nyusinen, FindNykeiInfoRequest req) {
        if (req != null) {
            // Replaces codeList with the distinct codes from the service; a call with a null
            // request skips this and keeps whatever list an earlier call left.
            codeList = getResponseStringCodeList(req);

            // With no codes, the combo is cleared and disabled, and the method returns before the
            // category is reloaded.
            if (codeList.isEmpty()) {
                getNyCodeComboBox().clear();
                getNyCodeComboBox().setEnabled(false);
                return;
            } else {
                // Re-enables the combo, which an earlier empty result may have disabled.
                getNyCodeComboBox().setEnabled(true);
            }
        }

        getNyCodeComboBox().removeAllItems();
        getNyCodeComboBox().clear();

        // filterを設定して、所定のコンボアイテムを表示させる
        getNyCodeComboBox().setCodeCategory(nyusinen, KubunNyusi.CODE_NYUSIKAMOKU, new Filter<Code>() {
            @Override
            public boolean accept(Code code) {
     	       if(comparesNygabCode(code)) {
     	    	   return true;
     	       }
     	       return false;
            }
        });
    }

    /**
     * コードリストに含まれるコードかどうか比較する.<br>
     * コードリストが未設定の場合は常にtrueを返す<br>
     * @param code 入試学科入試科目のコード
     * @return 比較した値
     */
    protected boolean comparesNygabCode(Code code) {
        // A null list means no narrowing, so every code is accepted; an empty list accepts none.
        if (codeList == null) {
            return true;
        }
        for (String nycode : codeList) {
            // Linear search by string equality on the code number: with codeList [01, 03], code 03
            // passes and code 02 is rejected.
            if (nycode.equals(code.getComp_id().getCodeNo())) {
        	    return true;
            }
        }
        return false;
    }

    /**
     * アプリケーションサービス呼び出し.
     * @return NykmKmgrpAppService
     */
    protected NykmKmgrpAppService getNykmKmgrpAppService() {
        // Looked up from the registry on each call rather than kept in a field.
        return (NykmKmgrpAppService) ApplicationServiceRegistry.getServiceObject(NykmKmgrpAppService.class);
    }

    /**
     * requestを指定してRPC発行.<br>
     *
     * @param req リクエスト
     * @return 入試学科入試科目コードリスト
     * @see com.belnonex.campus.system.nyusi.common.app.NykmKmgrpAppService#findNykamList(com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest)
     */
    public List<String> getResponseStringCodeList(FindNykeiInfoRequest req) {
        return getDisplayCodeList(getNykmKmgrpAppService().findNykamList(req));
    }

    /**
     * 表示対象となる入試学科入試科目のコードリスト.<br>
     *
     * @param entitylist テーブル一覧
     * @return コードリスト
     */
    protected List<String> getDisplayCodeList(List<NNykam> entitylist) {
        // addedSet holds codes already taken, so each code appears once and in first-seen order;
        // entities with codes A, B, A give [A, B].
        Set<String> addedSet = new HashSet<String>();
        List<String> codelist = new ArrayList<String>();

        for (NNykam entity : entitylist) {
            if (!addedSet.contains(entity.getComp_id().getNyukamcd())) {
                codelist.add(entity.getComp_id().getNyukamcd());
            }
            addedSet.add(entity.getComp_id().getNyukamcd());
        }

        return codelist;
    }

    /**
     * requestにマッピングする.<br>
     *
     * @param request リクエスト
     * @return Requestクラス
     * @throws IllegalArgumentException 不正な引数
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only the combo's value is mapped; the label contributes nothing, and the same request
        // object is returned.
        getNyCodeComboBox().mappingToRequest(request);

        return request;
    }

    /**
     * getter this.syncFlg.
     * @return this.syncFlg
     */
    public boolean isSyncFlg() {
        return this.syncFlg;
    }

    /**
     * setter this.syncFlg.
     * @param flg this.syncFlg
     */
    public void setSyncFlg(boolean flg) {
        this.syncFlg = flg;
    }

    @Override
    public void clear() {
        // While syncFlg is true, which NykeiSikenNykmSyncComps sets when it takes this panel,
        // clearing the panel is skipped entirely; that class clears the combo box itself instead.
        if (this.isSyncFlg()) {
            return;
        }

        super.clear();
    }
}
