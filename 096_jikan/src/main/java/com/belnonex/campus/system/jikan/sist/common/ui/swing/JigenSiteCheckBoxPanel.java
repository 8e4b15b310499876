/*
 * Shows a checkbox for each period code of one classification code inside a 750x85 scroll pane,
 * and writes the checked code numbers into a request object. The checkbox group is built lazily:
 * getCheckBoxGroupPanel creates it, fills it through setCodeItem, which asks the app service for
 * records and turns each into a Code, then checks every box. Changing the classification with
 * setNewJigenJikanCd or clearJigenItiran drops the group and builds a new one into the existing
 * scroll pane. mappingToRequest sends the checked codes in the order of the full code list, or
 * every code when none is checked.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.jikan.sist.common.app.JigenSiteCheckBoxAppService;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JScrollPane;

/**
 * <p>
 * タイトル: JigenSiteCheckBoxPanel
 * </p>
 * <p>
 * 説明: 時限の選択チェックボックスパネルを生成する
 * </p>
 *
 */
public class JigenSiteCheckBoxPanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = 88620368714345564L;

	/** [定数]デフォルトの幅（ピクセル）. */
	private static final int COL_WIDTH = 100;

	/** [定数]デフォルトの列数. */
	private static final int COLS = 6;

	/** 時限分類Ｃｄ. */
	private Code jigenJikanCd;

	/** スクロールパネル. */
	private CScrollPane scrollPane;

    /** チェックボックスグループパネル. */
    private CodeCheckBoxGroupPanel checkBoxGroupPanel;

    /** [変数]マッピング先のプロパティ名. */
    private String mappingPropertyName;

    /** コードのChainComparator. */
    private ChainComparator<Code> codeChainComparator;

    /**
     * コンストラクタ.
     */
    public JigenSiteCheckBoxPanel() {
        this.jigenJikanCd = new Code();
        // The classification code must be set before initialize, because building the scroll pane
        // builds the group panel, and setCodeItem reads jigenJikanCd.
        initialize();
    }

    /**
     * コンストラクタ.
     * @param jigenJikanCd 時限分類Ｃｄ
     */
    public JigenSiteCheckBoxPanel(Code jigenJikanCd) {
    	this.jigenJikanCd = jigenJikanCd;
        initialize();
    }

    /**
     * 時限チェックボックスの選択肢を初期化する
     */
    public void clearJigenItiran() {
    	jigenJikanCd = new Code();
    	// Clearing the field makes getCheckBoxGroupPanel build a new group with no classification,
    	// so it has no items; scrollPane already exists because the constructor created it.
    	checkBoxGroupPanel = null;
		scrollPane.setViewportView(getCheckBoxGroupPanel());
    }

    /**
     * 全コードを返却する.
     */
    public String[] getAllCodes() {
    	// Reads the codes by checking every box first, then unchecks them all, so whatever the
    	// user had checked is lost and every box ends unchecked.
    	getCheckBoxGroupPanel().selectAll(true);
        String[] alls = getSelectedJigencds();
        getCheckBoxGroupPanel().selectAll(false);
        return alls;
    }

    /**
     * チェックボックスグループパネルを返却する.
     */
    public CodeCheckBoxGroupPanel getCheckBoxGroupPanel() {
    	if(checkBoxGroupPanel == null){
	        // The field is assigned before setCodeItem runs, because setCodeItem adds items to
	        // this field directly; columns are 100 pixels wide, six per row.
	        checkBoxGroupPanel = new CodeCheckBoxGroupPanel(COL_WIDTH, COLS);
	        checkBoxGroupPanel.setCodeDisplayType(CodeDisplayType.CODNAM_C);
	        // 選択肢のセット
	        setCodeItem();
	        // 初期化条件はすべての選択肢をチェックすること
	        checkBoxGroupPanel.setPreferredSize(checkBoxGroupPanel.getSize());
	        // すべてのコードを選択した状態にしておく
	        checkBoxGroupPanel.selectAll(true);
	        checkBoxGroupPanel.setBorder(null);
    	}
        return checkBoxGroupPanel;
    }

    /**
     * マッピング先のプロパティ名を返却します.
     *
     * @return マッピング先のプロパティ名
     */
    public String getMappingPropertyName() {
        return this.mappingPropertyName;
    }

    /**
     * スクロールパネルを返却する.
     */
    public CScrollPane getScrollPane() {
		if(scrollPane == null) {
	        scrollPane = new CScrollPane();
	        // Starts at the same 750x85 as the panel; the setSize override later resizes it along
	        // with the panel.
	        scrollPane.setSize(new Dimension(750, 85));
	        scrollPane.setPreferredSize(new Dimension(750, 85));
	        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	        scrollPane.setViewportView(getCheckBoxGroupPanel());
		}
		return scrollPane;
	}

    /**
     * 選択されているコードをすべて返却する.
     *
     * @return コードのリスト
     */
	public List<Code> getSelectedCodes() {
        // Selected codes come back as a set, so the loop below restores order from the full code
        // list of this kind.
        Set<Code> selectedCodes = getCheckBoxGroupPanel().getSelectedCodes();
        // Only codes in this list are returned; a checked code missing from it is dropped, and
        // matching relies on Code equality.
        List<Code> codes = CodeUtil.getCodeList(KubunJikan.CODE_SISETU_JIGEN, true);
        List<Code> returnCodes = new ArrayList<Code>();
        for (Code code : codes) {
        	if (selectedCodes.contains(code)) {
        		returnCodes.add(code);
        	}
        }
		return returnCodes;
	}

    /**
     * 選択されている時限をすべて返却する.
     *
     * @return 時限ＣＤ
     */
    public String[] getSelectedJigencds() {
        List<Code> selectedCodes = getSelectedCodes();
        String[] results = new String[selectedCodes.size()];
        int i = 0;
        for (Code code : selectedCodes) {
        	// The array has one slot per selected code, holding its code number in list order.
        	results[i] = code.getComp_id().getCodeNo();
        	i++;
        }
        return results;
    }

	/**
	 * リクエストにマッピングする.
	 *
	 * @param <T>
	 *            リクエストレコードのクラス
	 * @param request
	 *            リクエストレコード
	 * @return リクエストレコード
	 * @throws IllegalArgumentException
	 *             無効な引数渡しがあった場合
	 */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        String[] checkOns = getSelectedJigencds();
        // With no box checked, every code is sent instead, so an empty choice means all; for
        // example, five boxes with none checked yields all five code numbers.
        if (checkOns.length == 0) {
            // すべてチェック外している場合はすべて渡す
            checkOns = getAllCodes();
        }
        // mappingPropertyName must be set beforehand through setMappingPropertyName for the value
        // to reach the right property.
        PropertyUtil.setProperty(request, mappingPropertyName, checkOns);
        return request;
    }

	/**
	 * 時限分類Ｃｄで確定する時限コードを選択肢にセットする.
	 */
    public void setCodeItem() {
		// Each of the three early returns leaves the group with no items: a null code, a null
		// comp_id, or an empty or null code number.
		if (jigenJikanCd == null) {
			return;
		}
		if (jigenJikanCd.getComp_id() == null) {
			return;
		}
        String codeNo = StringUtil.nullToEmpty(jigenJikanCd.getComp_id().getCodeNo());
        if (codeNo.equals("")) {
            return;
        }

        // The service is looked up and queried each time the group is rebuilt, once per
        // classification change.
        List<KCmnjt> jigenList = getJigenSiteCheckBoxAppService().findJigenCheckBoxKCmnjtList(codeNo);
        for (KCmnjt rec : jigenList) {
        	String jigencd = rec.getComp_id().getJigencd();
        	Code code = CodeUtil.getCode(KubunJikan.CODE_SISETU_JIGEN, jigencd, true);
        	// A record whose period code has no matching Code, one whose comp_id is null, gets no
        	// checkbox.
        	if (code.getComp_id() != null) {
        		checkBoxGroupPanel.addItem(code);
        	}
        }
        for (Map.Entry<Code, CCheckBox> entry : checkBoxGroupPanel.getMap().entrySet()) {
            // 各チェックボックスにダミーのマッピング先プロパティ名を設定
            entry.getValue().setMappingPropertyName("dummy");
        }
    }

    /**
     * マッピング先のプロパティ名を設定します.
     *
     * @param mappingPropertyName
     *            マッピング先のプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        this.mappingPropertyName = mappingPropertyName;
    }

    /**
     * 時限コードを変わったことによって選択チェックボックスの選択肢を再セットする
     * @param jigenJikanCd
     */
	public void setNewJigenJikanCd(Code jigenJikanCd) {
		this.jigenJikanCd = jigenJikanCd;
		checkBoxGroupPanel = null;
		// Same rebuild as clearJigenItiran, but with the new classification code, so the group is
		// refilled from the service.
		scrollPane.setViewportView(getCheckBoxGroupPanel());
	}

	/* (非 Javadoc)
     * @see java.awt.Component#setSize(int, int)
     */
    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // setSize(Dimension) in initialize reaches this override through AWT, so the scroll pane
        // is first created here and always follows the panel's size.
        getScrollPane().setSize(width, height);
    }

	/**
	 * 比較用のコードのChainComparatorを返却する.
	 */
	protected ChainComparator<Code> getCodeChainComparator() {
		// Built once and then reused; codes are compared by classification, then sort number, then
		// code number, each later key used only when earlier ones are equal.
		if (codeChainComparator == null) {
			codeChainComparator = new ChainComparator<Code>();
			// 分類と表示順とコードの順に比較
			codeChainComparator.add(new PropertyComparator("comp_id.codKn"));
			codeChainComparator.add(new PropertyComparator("sortNo"));
			codeChainComparator.add(new PropertyComparator("comp_id.codNo"));
		}
		return codeChainComparator;
	}

    /**
     * アプリケーションサービスを返却する.
     * @return アプリケーションサービス
     */
    protected JigenSiteCheckBoxAppService getJigenSiteCheckBoxAppService() {
        // The service object is fetched from the registry on every call rather than kept in a
        // field.
        return (JigenSiteCheckBoxAppService) ApplicationServiceRegistry.getServiceObject(JigenSiteCheckBoxAppService.class);
    }

    /**
     * 初期化する.
     */
    private void initialize() {
        this.setSize(new Dimension(750, 85));
        this.setPreferredSize(new Dimension(750, 85));
        // The scroll pane already exists from the setSize call above, so this only adds it.
        this.add(getScrollPane(), null);
    }

}
