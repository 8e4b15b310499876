/*
 * Edits the two management items cdkan01 and cdkan02 of a Code record on a tab, and tracks whether
 * the user changed them. mappingFromResponse copies an entity into the text fields and then
 * records the fields' values as the baseline. isChanged reads the fields into a fresh Code and
 * compares it with that baseline. verify runs the component checks. Until mappingFromResponse is
 * first called, the checker is the one from BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.kyuyo.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * <p>
 * JuminzeishiharaisakiCdCodeManagerの追加項目用のパネルを表すクラスです。<br>
 * </p>
 * 
 */
public class JuminzeishiharaisakiCdKanriPanel extends CTabPanel implements StateClearable, RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8248902553058519659L;

    /** ロガーを使用 */
    private static final Logger logger = Logger.getLogger(JuminzeishiharaisakiCdKanriPanel.class);

    /** 管理項目1のラベル */
    private CItemLabel         cdkan01Label;

    /** 管理項目1の入力領域 */
    private CTextField         cdkan01TextField;

    /** 管理項目2のラベル */
    private CItemLabel         cdkan02Label;

    /** 管理項目2の入力領域 */
    private CTextField         cdkan02TextField;

    /** 更新状態のチェック */
    private BeanStateChangedChecker<Code> stateChangedChecker      = BeanStateChangedChecker.getNull();

    /**
     * <p>
     * コンストラクタ。<br>
     * </p>
     */
    public JuminzeishiharaisakiCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * <p>
     * 住民税支払先コード管理パネルを表すクラスを初期化します。<br>
     * </p>
     */
    private void initialize() {
        // The labels must exist before the text-field getters run, because each getter names its
        // field from its label's text. The label text uses the same message keys that the code
        // manager uses for its table columns.
        cdkan01Label = new CItemLabel();
        // The rows are 27 pixels apart (y=6 and y=33, each 21 high). The fields start at x=93,
        // just past the 81-pixel label at x=6 plus a 6-pixel gap.
        cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
        cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.juminzei.cdkan_01"));
        cdkan02Label = new CItemLabel();
        cdkan02Label.setBounds(new Rectangle(6, 33, 81, 21));
        cdkan02Label.setText(MessageManager.getMessage("cmstcodu.ilabel.juminzei.cdkan_02"));

        this.setSize(new Dimension(922, 120));
        this.add(cdkan01Label, null);
        this.add(cdkan02Label, null);
        this.add(getCdkan01TextField(), null);
        this.add(getCdkan02TextField(), null);
    }

    /**
     * 管理項目1の入力エリアを取得する
     * 
     * @return 管理項目1の入力エリア
     */
    protected CTextField getCdkan01TextField() {
        if (cdkan01TextField == null) {
            cdkan01TextField = new CTextField();
            cdkan01TextField.setBounds(new Rectangle(93, 6, 121, 21));
            cdkan01TextField.setAsciiInputMode(true);
            cdkan01TextField.setName(cdkan01Label.getText());
            // This property name links the field to Code.cdkan01 for the SwingUtil mapping calls,
            // and it matches one of the names given to the change checker.
            cdkan01TextField.setMappingPropertyName("cdkan01");
        }
        return cdkan01TextField;
    }

    /**
     * 管理項目2の入力エリアを取得する
     * 
     * @return 管理項目2の入力エリア
     */
    protected CTextField getCdkan02TextField() {
        if (cdkan02TextField == null) {
            cdkan02TextField = new CTextField();
            cdkan02TextField.setBounds(new Rectangle(93, 33, 121, 21));
            cdkan02TextField.setAsciiInputMode(true);
            cdkan02TextField.setName(cdkan02Label.getText());
            cdkan02TextField.setMappingPropertyName("cdkan02");
        }
        return cdkan02TextField;
    }

    /**
     * <p>
     * パネルから現在のユーザ入力データを含むリクエストデータを取得する。<br>
     * ユーザ入力データをデータベースの操作に必要なエンティティクラスにマッピングする場合などに使用する。<br>
     * </p>
     * 
     * @return 現在のユーザ入力データを含むリクエストデータ
     */
    public Code getPresentCode() {
        // A new Code is filled so the result carries the panel's current input rather than values
        // left from the displayed entity.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

    /**
     * <p>
     * ユーザ入力データをリクエストデータにマッピングする。（パネル → リクエスト）<br>
     * ユーザ入力データをデータベースの操作に必要なエンティティクラスにマッピングする場合などに使用する。<br>
     * </p>
     * 
     * @param request ユーザ入力データを設定するリクエストデータ
     * @return ユーザ入力データが設定されたリクエストデータ
     * @throws IllegalArgumentException if errors occur
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct child components are passed, so just its two labels and two
        // text fields take part.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * <p>レコードキャッシュから取得したエンティティをパネルに設定します。<br></p>
     * 
     * @param response 設定対象エンティティ。
     * @return 設定対象エンティティ
     * @throws IllegalArgumentException if errors occur
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // The baseline is read back from the fields after they are filled, so later comparisons
        // see the values as the fields hold them rather than as the response held them.
        Code presentCode = getPresentCode();
        // A new checker on each call replaces any earlier baseline, and only cdkan01 and cdkan02
        // are compared.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setPropertyNames(new String[] {"cdkan01", "cdkan02"});
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     * <p>
     * レコードキャッシュから取得したエンティティから更新チェックを行います。
     * </p>
     * 
     * @return 当Panelのデータを更新したかどうか。 true: 更新 false: 未更新
     */
    public boolean isChanged() {
        // Each call builds a fresh snapshot of the fields to compare with the baseline set in
        // mappingFromResponse.
        Code presentCode = getPresentCode();
        logger.debug("住民税支払先コードパネル更新状態："+stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * <p>
     * 住民税支払先コードパネルの入力チェックを行う。<br>
     * </p>
     * 
     * @param messageViewer メッセージ表示先
     * @return OKの場合 true, NGの場合 false
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The &= form keeps the result false once any check fails, so more checks can be added
        // with the same pattern.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }
}
