/*
 * Configures the code maintenance screen for one kind of code. It adds six extra columns to the
 * code list table and appends a tab holding IdocdKanriPanel after the base class's tabs. The
 * columns read cdkan01 to cdkan06 of each Code. Five of them use the table's kubun or code
 * lookups, while the cdkan03 column resolves a name through BunsyAppService. That lookup uses the
 * same system and category values that IdocdKanriPanel gives its cdkan03 combo box.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * 異動種別コード画面クラス<br>
 * DefaultCodeManagerを継承し、異動種別コードの異動種別コードパネルを定義する。
 */
public class IdocdCodeManager extends DefaultCodeManager {

	/**
	 * コードテーブルで表示する追加項目の設定
	 * <dl>
	 * <dt><b>表示内容</b><dd>異動種別コード以外の<br>コードテーブルの追加項目情報を設定する。<br>表示する情報は以下の通り。<br><br>
	 * <ul>
	 * <li>異動種別　：　異動種別区分値名称</li>
	 * <li>在籍状況　：　在籍状況区分値名称</li>
	 * <li>教科分掌コード　：　分掌名称R</li>
	 * <li>帳票フラグ　：　FLG区分値名称</li>
	 * <li>自動異動種別コード　：　種別コード</li>
	 * <li>転入扱い異動種別　：　種別コード</li>
	 * </ul>
	 * </dd>
	 * </dl>
     * 
	 * @param table コードテーブル
	 */
	@Override
	protected void setAddtionalTableItems(final CListTable<Code> table) {
		// ############# ↓ 異動種別 ↓ #############
		table.addKubunItem("cmstcodu.label.idokn", "cdkan01", KubunGakseCategory.IDO, KubunDisplayType.NAME);

		// ############# ↓ 在籍状況 ↓ #############
		table.addKubunItem("cmstcodu.label.zaikn", "cdkan02", KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
		
		// ############# ↓ 教科分掌コード ↓ #############
		table.addItem("cmstcodu.label.kyokabunsyocd", new DefaultPropertyOperator<Code>() {

            /**
             * プロパティを取得 - {@inheritDoc}
             */
            @Override
            public Object getProperty(Code valueObject) {
            	// Runs whenever the table asks for this column's value, so a row with a non-empty
            	// cdkan03 triggers a service query. A blank or unknown code shows as null.
            	return getBunnamR(valueObject.getCdkan03());
            }

		});
		
		// ############# ↓ 帳票フラグ ↓ #############
		table.addKubunItem("cmstcodu.label.chohyoflag", "cdkan04", KubunCommonCategory.FLAG, KubunDisplayType.NAME);

		// ############# ↓ 自動異動種別コード ↓ #############
		table.addCodeItem("cmstcodu.label.idocd", "cdkan05", KubunGakse.CODE_IDO);

		// ############# ↓ 転入扱い異動種別コード ↓ #############
		table.addCodeItem("cmstcodu.label.tennyuIdocd", "cdkan06", KubunGakse.CODE_IDO);
	}

	/**
     * 分掌コードから分掌名称Ｒを取得
     * 
     * @param bunsyocd 分掌コード
     * @return 分掌名称R
     */
    private String getBunnamR(String bunsyocd) {
    	
    	// A null or empty code returns null without calling the service.
    	if (StringUtil.notEmpty(bunsyocd)) {
	        // The primary key combines the system kubun value, the category kubun value and the
	        // code itself. The panel's cdkan03 combo box is restricted by the same two kubun
	        // values.
	        Bunsy bunsy = getBunsyService().findBunsyByPrimaryKey(
	        		new BunsyPK(KubunCommon.SYSTEM_GK.getValue(), KubunGakse.BUNSYUKN_IDOU.getValue(), bunsyocd));
	        
	        // If no record matches, the result is null, the same as for an empty code.
	        if (bunsy != null) {
		        return bunsy.getBunnamR();
	        }
    	}
    	return null;
    }
    
    /**
     * 分掌アプリケーションサービスを取得
     * @return 分掌アプリケーションサービス
     */
	protected BunsyAppService getBunsyService() {

		// Looked up in the registry on every call rather than cached. Because the method is
		// protected, a subclass can override it to supply a different service.
		return (BunsyAppService)ApplicationServiceRegistry.getServiceObject(BunsyAppService.class);
	}

	/**
	 * コードパネルの初期化<br>
	 * コード情報を取り扱う機能上のカスタムコードパネルを定義する。 カスタムコードパネルは、１つ以上要素を持つ。 要素は、<br>
	 * 文字列のタイトルと、コードパネルの組である。
	 */
	@Override
	public void initCodeInfoPanel(final CTabbedPane tabbedPane) {
		// The base class adds its tabs first, so this tab appears after them.
		super.initCodeInfoPanel(tabbedPane);
		
		// ##################### ↓ 異動種別コードパネルを追加する ↓ #####################
		tabbedPane.addTab("cmstcodu.title.cdkan1tab", new IdocdKanriPanel());
	}
}
