/*
 * Wraps one HojnKywkgComPanel set up for the KK system and the course code type, showing ten rows.
 * edit stores the given HUnkmk and rebuilds the inner list from its department and course codes.
 * mappingToRequest later places that stored HUnkmk into a KkmgUkmuMappingRequest, so edit should
 * run first or the mapped HUnkmk is null. isChanged defers to the inner panel, while verify and
 * existCheck always pass with no errors.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKywkgComPanel;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuErrorCheckResult;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.AbstractHojnUkmuAnyPanel;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuMappingRequest;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * 業務共通コンポーネント 汎用入力パネルのクラスです。
 */
public class KkmgUkmuKywkgPanel  extends CPanel implements AbstractHojnUkmuAnyPanel, StateChangeChecker, StateVerifiable {

    /** シリアルバージョンＩＤ */
	private static final long serialVersionUID = -8110104710696803156L;

	/** 業務共通コンポーネント 汎用入力パネル */
    private HojnKywkgComPanel hojnKywkgComPanel;

    /** 開講クラス情報 */
    private HUnkmk  keepHUnkmk;

    /**
     * コンストラクタ
     */
    public KkmgUkmuKywkgPanel() {
    	// Adding the inner panel here means it is built and configured as soon as this panel
    	// exists.
    	initialize();
    }

    /**
     * 初期化します。
     */
	protected void initialize() {
        // パネルの追加
        this.add(getHojnKywkgComPanel());
    }

    /**
     * 業務共通コンポーネント 汎用入力パネルを取得します。
     */
    protected HojnKywkgComPanel getHojnKywkgComPanel() {
        // Built once on first call; every later call returns the same instance, so the settings
        // below apply only at creation.
        if(null == hojnKywkgComPanel) {
        	hojnKywkgComPanel = new HojnKywkgComPanel();
        	hojnKywkgComPanel.setLocation(new Point(6,6));
        	hojnKywkgComPanel.setRowCount(10);
        	// 業務範囲の指定
        	hojnKywkgComPanel.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        	// 対象の指定
        	hojnKywkgComPanel.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        }
        return hojnKywkgComPanel;
    }

	/**
	 * 保持している開講科目情報を取得します。
	 *
	 * @return 保持している開講科目情報
	 */
	protected HUnkmk getKeepHUnkmk() {
		return keepHUnkmk;
	}

	/**
	 * 保持している開講科目情報を設定します。
	 *
	 * @param keepHUnkmk
	 *            保持している開講科目情報
	 */
	protected void setKeepHUnkmk(HUnkmk keepHUnkmk) {
		this.keepHUnkmk = keepHUnkmk;
	}

	/**
	 * タイトルタブ用のname属性を返します。
	 *
	 * @return name属性を返します。
	 */
    @Override
	public String getTabName() {
       // The tab title comes from the message resource by key, not from a fixed string.
       return MessageManager.getMessage("kkmgukmu.ptitle.ywkgninfo");
    }

    /**
     * 開講科目情報を元に、編集用パネルを再構築します。
     *
     * @param hUnkmk
     *            開講科目情報
     */
	public void edit(HUnkmk hUnkmk) {
		// Kept so mappingToRequest can put this same course record into the request.
		setKeepHUnkmk(hUnkmk);
		// selectFlg is true only when the record has a non-empty rowid, that is, it was loaded
		// from an existing row; a new record with an empty rowid leaves it false.
		boolean selectFlg = false;
		if (!StringUtil.isEmpty(hUnkmk.getRowid())) {
			selectFlg = true;
		}
        // hUnkmk must not be null here, since its rowid and codes are read directly.
        getHojnKywkgComPanel().buildList(hUnkmk.getKaisyocd(), hUnkmk.getUnkamkcd(), selectFlg);
	}

	/**
	 * 編集が行われたか判断します。
	 *
	 * @return 編集が行われたか判断結果
	 */
	public boolean isChanged() {
		// StateChangeChecker実装
		return getHojnKywkgComPanel().isChanged();
	}

	/**
	 * 操作内容のチェックを行い、エラーの場合、エラーメッセージを表示します。
	 *
	 * @param messageViewer
	 *            エラーメッセージ表示用の画面コンポーネント
	 *
	 * @return エラーチェック結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 本業務ではここでのチェックは無し
		return true;
	}

	/**
	 * 開講科目情報に汎用入力情報などの追加対象情報で存在チェックが必要なものがないかチェックします。
	 *
	 * @param hojnUkmuMappingRequest
	 *            各種マスタ登録/修正を行う際の連携用クラス
	 *
	 * @return 登録対象を探したが存在していなかった場合のエラー
	 */
	public List<HojnUkmuErrorCheckResult> existCheck(
			HojnUkmuMappingRequest hojnUkmuMappingRequest) {
		// 本業務ではここでのチェックは無し
		return new ArrayList<HojnUkmuErrorCheckResult>();
	}

	/**
	 * 登録/更新のデータ作成処理で各パネルから、登録・更新用のオブジェクトに値をマッピングを行うときに使用します。
	 *
	 * @param hojnUkmuMappingRequest
	 *            各種マスタ登録/修正を行う際の連携用クラス
	 */
	public void mappingToRequest(HojnUkmuMappingRequest hojnUkmuMappingRequest) {
		//KK用のMapがなければ生成
		if (!hojnUkmuMappingRequest.getOriginalMap().containsKey(KubunCommon.SYSTEM_KK.getValue())) {
			// Runs only when no entry exists under the SYSTEM_KK key, so the held HUnkmk is set
			// only by whichever call creates the entry.
			KkmgUkmuMappingRequest kkmgUkmuMappingRequest = new KkmgUkmuMappingRequest();
			kkmgUkmuMappingRequest.setHUnkmk(getKeepHUnkmk());
			// Any entry already under this key is reused and cast below, so it must be a
			// KkmgUkmuMappingRequest or the cast throws ClassCastException; the component values
			// are then mapped onto it.
			hojnUkmuMappingRequest.getOriginalMap().put(KubunCommon.SYSTEM_KK.getValue(), kkmgUkmuMappingRequest);
		}
		// コンポーネント値からリクエストに値をマッピング
		SwingUtil.mappingComponentsToRequest( (KkmgUkmuMappingRequest) hojnUkmuMappingRequest.getOriginalMap().get(KubunCommon.SYSTEM_KK.getValue()), getComponents());
	}
}
