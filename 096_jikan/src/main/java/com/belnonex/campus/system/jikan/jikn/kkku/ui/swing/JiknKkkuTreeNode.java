/*
 * Swing tree node whose user object is one of four JiknKkkuPanel nested types: Kaisyo, Campus,
 * Tateya or Kystsb. Its getters cast that object and return its codes, and toString returns the
 * object's name, which JTree shows as the node label.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.ui.swing;

import javax.swing.tree.DefaultMutableTreeNode;

public class JiknKkkuTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 292142335412935800L;

	public JiknKkkuTreeNode() {
		super();
	}
	public JiknKkkuTreeNode(Object userObject) {
		super(userObject);
	}
	public JiknKkkuTreeNode(Object userObject,boolean allowsChildren) {
		super(userObject,allowsChildren);
	}
	/**
	 * Each of these getters casts without checking first, so calling one on a node that holds a
	 * different type throws ClassCastException.
	 */
	public String getKaisyo(){
		return ((JiknKkkuPanel.Kaisyo)userObject).getKaisyocd();
	}
	public String getCampus(){
		return ((JiknKkkuPanel.Campus)userObject).getCampuscd();
	}
	/**
	 * Returns a new array on every call, holding campuscd then tateyacd.
	 */
	public String[] getTateya(){
		String[] s = new String[2];
		s[0] = ((JiknKkkuPanel.Tateya)userObject).getCampuscd();
		s[1] = ((JiknKkkuPanel.Tateya)userObject).getTateyacd();
		return s;
	}
	/**
	 * Returns a new array holding campuscd, tateyacd and kystsb in that order.
	 */
	public String[] getKystsb(){
		String[] s = new String[3];
		s[0] = ((JiknKkkuPanel.Kystsb)userObject).getCampuscd();
		s[1] = ((JiknKkkuPanel.Kystsb)userObject).getTateyacd();
		s[2] = ((JiknKkkuPanel.Kystsb)userObject).getKystsb();
		return s;
	}
	/**
	 * Any other user object falls back to DefaultMutableTreeNode, which uses the object's own
	 * toString, or returns null when there is no user object.
	 */
	public String toString() {
        if(userObject instanceof JiknKkkuPanel.Kaisyo) {
        	return ((JiknKkkuPanel.Kaisyo)userObject).getName();
        }else if(userObject instanceof JiknKkkuPanel.Campus) {
        	return ((JiknKkkuPanel.Campus)userObject).getName();
        }else if(userObject instanceof JiknKkkuPanel.Tateya) {
        	return ((JiknKkkuPanel.Tateya)userObject).getName();
        }else if(userObject instanceof JiknKkkuPanel.Kystsb) {
        	return ((JiknKkkuPanel.Kystsb)userObject).getName();
        }else{
        	return super.toString();
        }
    }
}
