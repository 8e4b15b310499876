/*
 * Inner node of a tree of syllabus items: each entry maps one key segment to a child that is
 * either a SyllabusData leaf or a nested SyllabusMap, kept sorted by the TreeMap. Dotted keys such
 * as "KS2.KS.THEME" are handled one segment per level: getSylText, containsKey and remove recurse
 * into child maps, and putSylText creates missing intermediate maps. The Map interface is
 * implemented for dictionary-style use, but get, put and containsKey follow these path rules
 * rather than plain Map behavior.
 */
package com.belnonex.campus.domain.syllabus;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * シラバス統合マスタデータクラス<br>
 * node class
 */
public class SyllabusMap extends SyllabusBase implements Map<String, Object> {
    /**
     * オブジェクト直列化対応識別子
     */
    private static final long serialVersionUID = 1559916785519876721L;

    private Map<String, SyllabusBase> map = new TreeMap<String, SyllabusBase>(); //Mapのinterface

    public SyllabusMap() {
    }

    public SyllabusMap(String name) {
        super(name);
    }

    /* (非 Javadoc)
     * @see #getSylText(java.lang.String)
     */
    @Override
    public SyllabusData getSylText(String key) {
        // Splits at the first dot, looks up the head here and hands the rest to that child; a key
        // without a dot passes "" so a leaf returns itself. Missing segments give null, and a path
        // ending on an inner map such as "KS2" also gives null.
        SyllabusData sylText = null;
        //keyが指す項目にたどり着き、なければNULLを返す。
        //先頭のkeyが"."かどうかの判断は省略するが問題ない。
        int index = key.indexOf('.');
        String myKey = key;
        String nextKey = "";
        if (index >= 0) {
            myKey = key.substring(0, index);
            nextKey = key.substring(index + 1);
        }

        if (this.map.containsKey(myKey)) {
            sylText = this.map.get(myKey).getSylText(nextKey); //recursive
        }
        return sylText;
    }

    /**
     * 該当する項目のテキストを返す
     * @param key
     * @return key対応のテキスト。key無しまたはテキスト無しなら空文字列
     */
    public String getSylTextString(String key) {
        String value = "";
        // The blank check has already proved the leaf exists with non-empty text, so this second
        // lookup cannot be null.
        if (!isBlankSylText(key)) { //nullでなく、空文字でない。
            value = getSylText(key).getText();
        }
        return value;
    }

    /**
     * 該当する項目が空（null）か調べる
     * @param key
     * @return nullか空文字列（""）ならtrue,何か入っていればfalse
     */
    public boolean isBlankSylText(String key) {
        boolean isBlank = false;

        SyllabusData data = getSylText(key);
        // A missing path, a null text and "" all count as blank.
        if (data == null || data.getText() == null || data.getText().equals("")) {
            isBlank = true;
        }
        return isBlank;
    }

    /**
     * data自身のname対応の項目にデータを入れる
     * @param data
     */
    public void putSylText(SyllabusData data) {
        // The leaf's own name is the dotted path, and this map's name prefixes the names of
        // intermediate maps created on the way down.
        putSylText(data.getName(), data, getName()); //自分自身のnameでスタートする。
    }

    /* (非 Javadoc)
     * @see #putSylText(com.belnonex.campus.domain.syllabus.SyllabusData)
     */
    protected void putSylText(String key, SyllabusData data, String prefix) {
        int index = key.indexOf('.');
        if (index < 0) {
            this.map.put(key, data); //(K1の場合）
            return;
        }

        String myKey = key.substring(0, index);
        // With prefix "" and key "KS2.KS.THEME", the new child is named "KS2" and the next level
        // "KS2.KS", and THEME is stored in that last map.
        String myName = prefix + myKey;
        if (prefix.length() > 0) {
            myName = prefix + "." + myKey;
        }
        String nextKey = key.substring(index + 1);

        SyllabusMap sylMap = null;
        if (this.map.containsKey(myKey)) {
            SyllabusBase sylData = this.map.get(myKey);
            // A leaf already stored under this segment makes the cast throw ClassCastException.
            sylMap = (SyllabusMap) sylData;
        } else {
            sylMap = new SyllabusMap(myName);
            this.map.put(myKey, sylMap);
        }
        sylMap.putSylText(nextKey, data, myName);
    }

    /**
     * 関連する統合マスタ項目をnameをキーにして置く
     * @param sylbase
     */
    public void put(SyllabusBase sylbase) {
        // The whole name is one key, not split on dots, so a dotted name is reachable through
        // get's direct fallback but not through getSylText.
        this.map.put(sylbase.getName(), sylbase);
    }

    public Map<String, SyllabusBase> getMap() {
        return map;
    }
    //以下は、HashMap(Dictionary)のInterfaceをまねて比較的自由に使えるようにしている。
    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    /* (非 Javadoc)
     * @see java.util.Map#containsKey(java.lang.Object)
     */
    @Override
    public boolean containsKey(Object key) {
        boolean ret = false;
        // A dotted key is true only when each earlier segment names a nested map and the last
        // segment exists there; a leaf mid-path gives false.
        int index = ((String) key).indexOf('.');
        if (index < 0) {
            ret = this.map.containsKey(key); //(K1の場合） 完全一致
        } else {
            String oneKey = ((String) key).substring(0, index);
            String nextKey = ((String) key).substring(index + 1);
            //子だけ探す
            if (this.map.containsKey(oneKey)) {
                SyllabusBase base = this.map.get(oneKey);
                if (base instanceof SyllabusData) {
                    ret = false;
                } else {
                    ret = ((SyllabusMap) base).containsKey(nextKey);
                }
            }
        }
        return ret;
    }

    @Override
    public boolean containsValue(Object value) {
        return this.map.containsValue(value);
    }

    /* (非 Javadoc)
     * @see java.util.Map#get(java.lang.Object)
     */
    @Override
    public SyllabusBase get(Object key) {
        // Tries the dotted path to a leaf first, then the raw key, so get("KS2") returns the KS2
        // map even though getSylText("KS2") is null.
        SyllabusBase sylbase = getSylText((String) key); //keyというのは名前データ（テキストじゃない）
        if (sylbase == null) {
            sylbase = this.map.get(key); //念のため直接マップを参照
        }
        return sylbase;
    }

    /**
     * this.map.put(key, value)
     */
    public SyllabusBase put(String key, SyllabusBase value) {
        return this.map.put(key, value);
    }

    /**
     * value(String)はnameとして設定し、それ以外はSyllabusBaseとしてmapに置く。
     */
    @Override
    public SyllabusBase put(String key, Object value) {
        // A String value only renames this map and the key is ignored; other values are cast to
        // SyllabusBase.
        if (value instanceof String) { //nameのみの設定とする。
            setName((String) value);
            return this;
        }
        return this.map.put(key, (SyllabusBase) value);
    }

    /**
     * keyに対応する項目を取り除く。"."区切りのkeyは子のSyllabusMapから取り除く。
     */
    @Override
    public SyllabusBase remove(Object key) {
        SyllabusBase ret = null;
        // Follows the same path rules as containsKey, returning the removed node or null;
        // intermediate maps stay even when emptied.
        int index = ((String) key).indexOf('.');
        if (index < 0) {
            ret = this.map.remove(key); //(K1の場合）
        } else {
            String oneKey = ((String) key).substring(0, index);
            String nextKey = ((String) key).substring(index + 1);
            //子だけ探す
            if (this.map.containsKey(oneKey)) {
                SyllabusBase base = this.map.get(oneKey);
                if (base instanceof SyllabusData) {
                    ret = null;
                } else {
                    ret = ((SyllabusMap) base).remove(nextKey);
                }
            }
        }
        return ret;
    }

    /* (非 Javadoc)
     * @see java.util.Map#putAll(java.util.Map)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void putAll(Map other) {
        this.map.putAll(other);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    /* (非 Javadoc)
     * @see java.util.Map#keySet()
     */
    @Override
    public Set<String> keySet() {
        return this.map.keySet();
    }

    @Override
    public Collection values() {
        return this.map.values();
    }

    @Override
    public Set entrySet() {
        return this.map.entrySet();
    }
}
