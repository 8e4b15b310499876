/*
 * Base for Swing panels that each edit one division of a career record (SSinro), where the panel's
 * visibility is its active state. Activating a panel adds its input-required components to the
 * shared base-info panel's required-input checks, and deactivating turns those flags off and
 * removes the components. When the record is built, an active panel copies its component values
 * into it. An inactive panel instead sets to null every property name its subclass registered.
 * setBaseInfoPanel must be called before setActive.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.framework.ui.swing.GenericPanel;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 進路情報(S_SINRO)の各区分に対応したパネルの基底となる抽象クラス。
 */
public abstract class AbstractSinroKubunPanel  
	extends GenericPanel<SSinro> 
	implements SinroKubunPanelIntf {

	private static final long serialVersionUID = -5596035547702824188L;

	// ==================================================
	// クラスフィールド
	// ================================================== 
	/** 入力必須チェック対象を登録するBaseInfoパネル */
	private SinrSinuExtendBaseInfoPanel baseInfoPanel;
	
	/** パネルが非アクティブのときにnullを設定するプロパティ名称一覧 */
	private Set<String> mappingToPropertyNames;
	
	public AbstractSinroKubunPanel() {
		super(SSinro.class);
	}

	// ==================================================
	// 抽象メソッド
	// ==================================================
	@Override
	public abstract void changeInputRequiredComponents(boolean active, Kubun selectedKubun);
	
	@Override
	public abstract void changeInputRequiredComponents(boolean active);
	
	/**
	 * レスポンスの値をパネルのコンポーネントに反映し、状態変更チェッカーを確定する。
	 * @return 引数の{@code response}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
	    Assert.notNull(response, "responseにnullを指定することはできません");
	    
	    // Components are filled first and the state checker committed afterwards, so the loaded
	    // values become the unchanged baseline instead of counting as user edits.
	    SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		
	    // 現在の値を変更前の状態として保存
	    this.commitStateChangeChecker();
	     
		return response;
	}
	
	public SinrSinuExtendBaseInfoPanel getBaseInfoPanel() {
		return baseInfoPanel;
	}
	
	@Override
	public void setBaseInfoPanel(SinrSinuExtendBaseInfoPanel baseInfoPanel) {
		this.baseInfoPanel = baseInfoPanel;
	}

	/**
	 * パネルの表示状態をアクティブ状態とする。
	 */
	@Override
	public boolean isActive() {
		
		return this.isVisible();
	}
	
	@Override
	public void setActive(boolean active) {

		this.setVisible(active);
		
		// Both branches dereference the base-info panel, so calling this before setBaseInfoPanel
		// throws a NullPointerException.
		if(active) {
			
			// 自身の入力必須コンポーネントをBaseInfoパネルのチェック対象に加える
			this.getBaseInfoPanel().addInputCheckedComponents(
					SwingUtil.getAllInputRepuiredComponent(this));
		} else {
			// 入力必須を解除してからチェック対象から外す
			this.changeInputRequiredComponents(false);
				
			this.getBaseInfoPanel().removeInputCheckedComponents(
					SwingUtil.getAllInputRepuiredComponent(this));
		}
		
	}

	/**
	 * @return the mappingToPropertyNames
	 */
	protected Set<String> getMappingToPropertyNames() {
		// Created lazily so subclasses can register names at any point without constructor setup;
		// as a set, a name registered twice is stored once.
		if(this.mappingToPropertyNames == null) {
			
			this.mappingToPropertyNames = new HashSet<String>();
		}
		return mappingToPropertyNames;
	}

	/**
	 * 引数に指定されたプロパティを登録する。
	 * ・複数の登録が可能
	 * 
	 * @param propertyNames 登録するプロパティ名称
	 */
	protected void addMappingToPropertyNames(String... propertyNames) {
		
		for(String name : propertyNames) {
			
			this.getMappingToPropertyNames().add(name);
		}
	}

	// ==================================================
	// 各必要区分パネルへの用途メソッド
	// ==================================================
	/**
	 * パネルがアクティブならパネルの値を進路情報に反映し、
	 * 非アクティブなら登録済みのプロパティにnullを設定する。
	 *
	 * {@inheritDoc}
	 */
	@Override
	public void mappingSinroKubunPanelProperties(SSinro sinro) {
		
		// A hidden panel never copies its components, so a division the user switched away from
		// cannot leave stale values in the record.
		if(! this.isActive()) {
			this.mappingEmptyProperties(sinro);
			
			return;
		}

		this.mappingToRequest(sinro);
	}
	
	/**
	 * 登録済みのプロパティにnullを設定する。
	 */
	public void mappingEmptyProperties(SSinro sinro) {
		
		// With nothing registered the loop does nothing and the record is left unchanged; each
		// registered name is written through PropertyUtil as a property of SSinro.
		for(String name : this.getMappingToPropertyNames()) {
			
			PropertyUtil.setProperty(sinro, name, null);
		}
		
	}
	
}
