/*
 * Holds the settings edited by ChtkUnyuUnyouPanel as a serializable bean extending UnyouBean, and
 * ChtkUnyuManager.createBean creates it empty. Its property names are matched as strings: the
 * panel's components declare them through setMappingPropertyName, and SwingUtil copies values
 * between those components and these getters and setters by name. Renaming a property, including
 * the underscored new_arrival1 and new_arrival2, therefore also requires changing the matching
 * mapping string in the panel.
 */
package com.belnonex.campus.system.chart.chtk.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

public class ChtkUnyuBean extends UnyouBean {
	
	/**
	 * Kept fixed so that serialized instances stay compatible; change it only when the fields
	 * change incompatibly.
	 */
	private static final long serialVersionUID = 8687053033075804918L;
	
	private Integer unyounen;
	private Integer gaksefindcount;
	private Integer syoknfindcount;
    /**
     * Filled from the panel's newArrivalSpinner (range 0 to 999), while new_arrival2 comes from
     * jyunArrivalSpinner (range 1 to 999); the panel's verify requires new_arrival1 to be set and
     * strictly smaller whenever new_arrival2 is set.
     */
    private Integer new_arrival1;
	private Integer new_arrival2;
	private String syoknavailable;
	private String viewsyoknavailable;
	private String maxDispListCount;
	
	
	/**
	 * ìNìxÇéÊìæÇµÇ‹Ç∑ÅB
	 * 
	 * @return  ìNìx
	 */
	public Integer getUnyounen() {
		return unyounen;
	}
	
	/**
	 * ìNìxÇê›íËÇµÇ‹Ç∑ÅB
	 * 
	 * @param unyounen  ìNìx
	 */
	public void setUnyounen(Integer unyounen) {
		this.unyounen = unyounen;
	}
	
	
	/**
	 * äwê∂ES
	 * 
	 * @return  äwê∂ES
	 */
	public Integer getGaksefindcount() {
		return gaksefindcount;
	}
	
	/**
	 * äwê∂ESê›íËÇµÇ‹Ç∑ÅB
	 * 
	 * @param gaksefindcount  äwê∂ES
	 */
	public void setGaksefindcount(Integer gaksefindcount) {
		this.gaksefindcount = gaksefindcount;
	}

	
	/**
	 * êºò_ES
	 * 
	 * @return  êºò_ES
	 */
	public Integer getSyoknfindcount() {
		return syoknfindcount;
	}
	
	/**
	 * êºò_ESê›íËÇµÇ‹Ç∑ÅB
	 * 
	 * @param syoknfindcount  êºò_ES
	 */
	public void setSyoknfindcount(Integer syoknfindcount) {
		this.syoknfindcount = syoknfindcount;
	}

	
	/**
	 * êVêVì¸
	 * 
	 * @return  êVêVì¸
	 */
    public Integer getNew_arrival1() {
        return new_arrival1;
    }
	
	/**
	 * êVêVì¸ê›íËÇµÇ‹Ç∑ÅB
	 * @param new_arrival1
	 */
    public void setNew_arrival1(Integer new_arrival1) {
        this.new_arrival1 = new_arrival1;
    }

    
    /**
     * èµêVì¸
     * 
     * @return  èµêVì¸
     */
    public Integer getNew_arrival2() {
        return new_arrival2;
    }
    
    /**
     * èµêVì¸ê›íËÇµÇ‹Ç∑ÅB
     * @param new_arrival2
     */
    public void setNew_arrival2(Integer new_arrival2) {
        this.new_arrival2 = new_arrival2;
    }
    
    
    /**
     * ëSå†ñºïóópî€íËêÿë÷
     * 
     * @return  ëSå†ñºïóópî€íËêÿë÷
     */
	public String getSyoknavailable() {
		return syoknavailable;
	}
	
	/**
	 * ëSå†ñºïóópî€íËêÿë÷ê›íËÇµÇ‹Ç∑ÅB
	 * 
	 * @param syoknavailable  ëSå†ñºïóópî€íËêÿë÷
	 */
	public void setSyoknavailable(String syoknavailable) {
		this.syoknavailable = syoknavailable;
	}

	
	/**
	 * äwê∂ñºïóópî€íËêÿë÷
	 * 
	 * @return äwê∂ñºïóópî€íËêÿë÷
	 */
	public String getViewsyoknavailable() {
		return viewsyoknavailable;
	}
	
	/**
	 * äwê∂ñºïóópî€íËêÿë÷ê›íËÇµÇ‹Ç∑ÅB
	 * 
	 * @param viewsyoknavailable  äwê∂ñºïóópî€íËêÿë÷
	 */
	public void setViewsyoknavailable(String viewsyoknavailable) {
		this.viewsyoknavailable = viewsyoknavailable;
	}

	public String getMaxDispListCount() {
		return maxDispListCount;
	}

	public void setMaxDispListCount(String maxDispListCount) {
		this.maxDispListCount = maxDispListCount;
	}	
	
}
