/*
 * Wraps an ExtendUpdatePanel built for KubunCommon.TABLE_GAKSE and maps a Gakse to and from that
 * inner panel's components only. mappingFromResponse fills those components and then stores a
 * snapshot of them in a new BeanStateChangedChecker. isChanged compares a fresh snapshot from
 * getPresentGakse against that stored one. itemNo is only stored and returned through setItemNo
 * and getItemNo.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * 学生（エンティティ：Gakse)に関するデータ項目拡張
 *
 * パネルクラスです。
 *
 */
public class GakseExtendPanel extends AbstractKojinPanel implements StateVerifiable {

	/**
	 * svID
	 */
	private static final long serialVersionUID = 5525028100021495000L;
	private ExtendUpdatePanel updateExtendPanel;
	/**
	 * This stays the getNull() checker until mappingFromResponse replaces it with one holding a
	 * before bean.
	 */
	private transient BeanStateChangedChecker<Gakse> stateChangedChecker = BeanStateChangedChecker.getNull();
    private String itemNo;

	/**
	 * 学生マスタ拡張画面パネルクラスです.<br>
	 * 学生マスタ拡張画面を構成する一連のパネルを呼び出すためのクラスです.<br>
	 *
	 */
	public GakseExtendPanel() {
		super();
		initialize();
	}
	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// The size matches the inner panel's 920x194 at (0, 0), so the inner panel fills this
		// panel.
		this.setSize(920, 194);
		this.add(getUpdateExtendPanel(), null);
	}
    /**
     * 拡張項目更新パネルを表示・更新するためのコンポーネントです.<br>
     *
     *
     * @return 拡張項目パネルを返す.
     *
     */
    protected ExtendUpdatePanel getUpdateExtendPanel() {
        if(updateExtendPanel == null) {
        	updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_GAKSE);
        	updateExtendPanel.setLocation(new Point(0, 0));
        	updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    @SuppressWarnings("unchecked")
	/*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     *
     */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	Assert.isTrue(request instanceof Gakse, "リクエストオブジェクトが学生情報ではありません");
    	Gakse gakse = (Gakse) request;
    	// Only the inner panel's direct children are passed, not this panel's own children.
    	SwingUtil.mappingComponentsToRequest(gakse,getUpdateExtendPanel().getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.event.SwingViewStateChangeNotifier#isChanged()
     *
     */
    public boolean isChanged() {
        // No property names are set on this checker, unlike the one in GakseBasePanel.
        return stateChangedChecker.isChanged(getPresentGakse());
    }

    /**
     * 現在の画面状態から学生エンティティを作成して返します.<br>
     * これにより、変更前・変更後の比較を行います.<br>
     *
     * @return 学生エンティティ
     *
     */
    protected Gakse getPresentGakse() {
        Gakse gakse = new Gakse();
        // The empty Kojin gives any kojin.* mapping path among the inner components a target
        // object.
        gakse.setKojin(new Kojin());
        SwingUtil.mappingComponentsToRequest(gakse, getUpdateExtendPanel().getComponents());
        return gakse;
    }

    @SuppressWarnings("unchecked")
	/*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     *
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Gakse);
        Gakse gakse = (Gakse) response;
        SwingUtil.mappingComponentsFromResponse(gakse,getUpdateExtendPanel().getComponents());
        // 変更の有無を比較するためにデータ保持.
        stateChangedChecker = new BeanStateChangedChecker<Gakse>();
        // The snapshot is taken after the components are filled, so an isChanged call made right
        // away compares two mappings of the same component state.
        stateChangedChecker.setBeforeBean(getPresentGakse());
        return response;
    }

	/*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ItemNoProvider#getItemNo()
     *
     */
	@Override
	public String getItemNo() {
		// This returns null until setItemNo is called.
		return itemNo;
	}
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }
}
