/*
 * Holds a kubun category's name, description and ordered list of KubunDefinition entries. The
 * setters are public, while the getters are package-private for reading within the package.
 * addKubun keeps both sides linked by pointing each added entry back at this category.
 */
package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 区分カテゴリを定義するためのクラスです。
 * 
 * @see com.belnonex.campus.framework.util.Kubun
 * @see com.belnonex.campus.framework.util.KubunCategory
 */
public class KubunCategoryDefinition {

    /** 区分カテゴリの名前 */
    private String name;

    /** 区分カテゴリの業務ルール */
    private String description;
    
    // 区分カテゴリに属する区分の一覧
    private final List<KubunDefinition> kubunList = new ArrayList<KubunDefinition>();

    /**
     * <p>
     * 区分カテゴリの名前を返します。
     * </p>
     * 
     * @return 区分カテゴリの名前
     */
    String getName() {
        return name;
    }

    
    public void setName(String name) {
        // A null name is rejected with IllegalArgumentException via Assert.
        Assert.notNull(name);

        this.name = name;
    }

    /**
     * <p>
     * 区分カテゴリの業務ルールを返します。
     * </p>
     * 
     * @return  区分カテゴリの業務ルール
     */
    String getDescription() {
        return description;
    }

    
    public void setDescription(String description) {
        Assert.notNull(description);

        this.description = description;
    }

    
    // 区分カテゴリに属する区分一覧に区分を追加し、区分にこのカテゴリを設定します。
    public void addKubun(KubunDefinition kubun) {
        Assert.notNull(kubun);

        kubunList.add(kubun);
        // The back-link is set after the add. Adding the same entry twice stores it twice.
        kubun.setCategory(this);
    }

    void remove(KubunDefinition kubun) {
        Assert.notNull(kubun);

        // Only the first equal entry is removed, and the entry keeps its category reference.
        kubunList.remove(kubun);
    }

    
    // 区分カテゴリに属する区分を配列で返します。
    KubunDefinition[] getKubuns() {
        // Returns a new array, so changes to it do not touch kubunList.
        return kubunList.toArray(new KubunDefinition[0]);
    }
    
    String[] getKubunNames() {
        // Names come out in the order the entries were added.
        List<String> kubunNameList=new ArrayList<String>();
        
        for (KubunDefinition kubun : kubunList) {
            kubunNameList.add(kubun.getName());
        }
        return kubunNameList.toArray(new String[0]);
    }

    
}
