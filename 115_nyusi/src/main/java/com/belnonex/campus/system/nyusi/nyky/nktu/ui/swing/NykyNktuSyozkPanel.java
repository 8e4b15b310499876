/*
 * Panel holding a label and a required SyozkComboBox bound to the "syozk" property of an NNykei.
 * The combo box's list request is built once, with gakseflg set to TAISYOU_YES and nendo taken
 * from the static NYUSINEN, which is read from the current user's operation settings when the
 * class loads. mappingFromResponse and mappingToRequest assert that the argument is an NNykei and
 * then map all child components through SwingUtil; verify checks those components with
 * SwingUtil.verifyStates.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SyozkComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkDisplayType;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 所属部局パネル.<br />
 * 
 *
 */
public class NykyNktuSyozkPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 2124761069051515565L;

    /** 入試年度のUNP设定項目のKey */
     private static final String NYUSINEN_UNP_KEY = "nyusinen";

     /** 入試年度 */
     private static Integer NYUSINEN;

     static {
         // ユーザーが取得できない場合は入試年度をnullとする
         User user = UserManager.get();
         // Runs once per class load. If no user is available then, NYUSINEN stays null for the
         // panel's lifetime, and later setting changes are not picked up.
         if (user != null) {
             NYUSINEN = UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_NYUSI, NYUSINEN_UNP_KEY);
         } else {
             NYUSINEN = null;
         }
     }

	/** 所属ラベル. */
	private CItemLabel syozkItemLabel;
	/** 所属コンボボックス. */
	private SyozkComboBox syozkComboBox;

	public NykyNktuSyozkPanel() {
		initialize();
	}

	protected void initialize(){

		this.setTitleLetterMessage("nykynktu.title.syozk");
		// ラベル
		syozkItemLabel = new CItemLabel();
		syozkItemLabel.setLocation(6, 15);
		syozkItemLabel.setMessage("nykynktu.label.syozk");

		// Fixed size of 459 by 45 that fits the label at (6,15) and the combo box at (93,15).
		this.setSize(new Dimension(459,45));
		this.add(syozkItemLabel,null);
		this.add(getSyozkComboBox(),null);

	}

	/**
	 * 所属コンボボックス.
	 * 
	 * @return SyozkComboBoxを取得します。
	 */
	protected SyozkComboBox getSyozkComboBox() {
		// Built on the first call; later calls return the same configured instance, so initialize
		// and any other callers share one combo box.
		if(syozkComboBox == null){
			syozkComboBox = new SyozkComboBox();
			syozkComboBox.setSyozkDisplayType(SyozkDisplayType.SZKNAM_R); 	/** 所属区分(表示タイプ) */
			// 「所属名称」を表示する
			syozkComboBox.setBounds(new Rectangle(93, 15, 360, 21));		/** コンポーネントの位置＆サイズ */
			syozkComboBox.setMappingPropertyName("syozk");					/** 所属付けるプロパティ */
			syozkComboBox.setName("nykynktu.label.syozk");
			syozkComboBox.setDisplayFirstEmptyItem(true);					/** 最初の空白行を表示する。*/
			syozkComboBox.setInputRequired(true); //必須選択

		    // 所属リスト用のFindSyozkListRequest　
			FindSyozkListRequest request = new FindSyozkListRequest();
			request.setGakseflg(KubunCommon.TAISYOU_YES.getValue()); /** 学生在籍フラグ対象 */
			// 年度は運用設定の入試年度とする
			request.setNendo(NYUSINEN); 							 /** 年度（学生在籍年度） */
			syozkComboBox.setFindSyozkRequest(request);
		}

		return syozkComboBox;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Rejects any response that is not an NNykei before mapping any component.
        Assert.isTrue((response instanceof NNykei), "レスポンスオブジェクトが入試形態情報ではありません");

        SwingUtil.mappingComponentsFromResponse(response, getComponents());
		return response;
	}

    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        return result;

    }

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
        Assert.isTrue((request instanceof NNykei), "リクエストオブジェクトが入試形態情報ではありません");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

}
