package com.belnonex.campus.system.ysnsk.common.ui.swing;

import java.util.List;
import java.util.Map;

/**
 * 経路条件取得提供者。
 * 
 * 
 */
public interface RouteConditionGettable {

	/**
	 * @return 経路条件をMapにして返します。
	 */
	Map<String, List<Object>> getRouteConditionMap();

}
