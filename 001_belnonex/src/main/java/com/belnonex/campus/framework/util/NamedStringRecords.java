/*
 * A record builder on top of StringRecords whose columns are addressed by name rather than by
 * position. It works in two phases: before compile, names, array-style names such as score[0] and
 * fixed values are registered in an insertion-ordered map together with each column's default
 * value; compile then freezes that order into nameList and makes both collections unmodifiable.
 * After compile the named setters and the getter translate a name into its nameList index and
 * delegate to the superclass's index-based methods. New records are filled with the registered
 * defaults, and a record still equal to those defaults counts as holding no data.
 */
package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 名称を持つ文字列型のレコードを扱うクラスです。<br>
 */
public class NamedStringRecords extends StringRecords {

    /** 名称マップ、値のデフォルト値をマップに保持する。 */
    private Map<String, Object> nameMap = new LinkedHashMap<String, Object>();

    /** 名称リスト */
    private List<String> nameList;
    
    /** 固定値の数 */
    private int fixedValueCount;

    /** デバッグモードか */
    private boolean debugMode;

    /** コンパイルしているか */
    private boolean compiled;

    /**
     * 名称を決定し、<br>
     * 名称を持つ文字列型のレコードのインスタンスを構築します。<br>
     * 
     * @param -- names 初期に設定する値
     */
    public NamedStringRecords(String... names) {
        // Names are stored with the superclass's default null value in argument order; a repeated
        // name keeps its first position, since putting an existing key into a LinkedHashMap again
        // does not move it.
        for (String name : names) {
            nameMap.put(name, getDefaultNullValue());
        }

        // nameList stays empty until compile copies the map keys into it, so index lookups and
        // createNewRecord only see names after that call.
        nameList = new ArrayList<String>();
        fixedValueCount = 0;

    }

    /**
     * デバッグモードを指定して、<br>
     * 新しいNamedStringRecordsのインスタンスを構築します。<br>
     * 
     * @param -- debugMode デバッグモード
     * @param -- names 初期に設定名前
     */
    public NamedStringRecords(boolean debugMode, String... names) {
        // debugMode is assigned after the delegated constructor has registered the names; it only
        // takes effect in compile.
        this(names);
        this.debugMode = debugMode;
    }

    /**
     * 登録された名称情報をコンパイルし、名称リストから名称を取り出せるようにします。<br>
     * このメソッドは一度だけ呼び出すことができます。
     */
    public void compile() throws IllegalStateException {

        // compile may run only once, and every pre-compile adder checks the opposite state, so the
        // set of names is fixed from here on; compiled is set only at the end of this method.
        Assert.state(!compiled, "compileメソッドは既に呼び出し済みです。2回以上呼び出すことはできません。");

        // リストに値を突っ込む
        for (String name : nameMap.keySet()) {
            // Keys arrive in insertion order, which becomes each name's column index: after
            // registering id, score[0] and score[1], nameList is [id, score[0], score[1]] and
            // score[1] maps to index 2.
            nameList.add(name);
        }

        // デバッグモードの場合レコードに名前を設定する
        if (debugMode) {
            // In debug mode each name is written as a value, giving a header record in column
            // order ahead of any data.
            for (String name : nameList) {
                super.addValue(name);
            }
            // Advances past that header record before resetNowRecord below sets up the current
            // record.
            nextRecord();
        }

        // 編集不能にする
        nameList = Collections.unmodifiableList(nameList);
        nameMap = Collections.unmodifiableMap(nameMap);

        // 現在指しているレコードを初期化
        resetNowRecord();

        compiled = true;
    }

    /**
     * 設定されている名前リストを取得します。<br>
     * 返却されるリストの編集はできません。<br>
     * 
     * @return 名前リスト
     */
    public List<String> getNameList() {
        // Copies before wrapping, so callers get a snapshot; before compile nameList is still
        // empty and this returns an empty list.
        return Collections.unmodifiableList(new ArrayList<String>(nameList));
    }

    /**
     * 名前リストやデータリストのサイズを取得する。
     * 
     * @return 名前リスト、データリストのサイズ
     */
    public int getNameListSize() {
        // Counts map entries, so unlike getNameList it includes names registered before compile.
        return nameMap.size();
    }

    /**
     * デフォルトのnull値を使用して名前を追加します。<br>
     * このメソッドはcompileメソッド呼び出し前のみ利用できます。
     * 
     * @param -- name 名前
     */
    public void addNameToValue(String name) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.state(!compiled, "このメソッドはcompileメソッド呼出し後に呼び出すことはできません。");

        // マップへ登録
        nameMap.put(name, getDefaultNullValue());
    }

    /**
     * 指定したnull値を使用して名前を追加します。<br>
     * このメソッドはcompileメソッド呼び出し前のみ利用できます。
     * 
     * @param -- name 名前
     * @param -- defaultValue null値
     */
    public void addNameToValue(String name, Object defaultValue) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.notNull(defaultValue, "defaultValueにnullを指定することはできません");
        Assert.state(!compiled, "このメソッドはcompileメソッド呼出し後に呼び出すことはできません。");

        // マップへ登録
        nameMap.put(name, defaultValue);
    }

    /**
     * 固定値を追加します。<br>
     * 追加する固定値は示すキー「fixedValue」の配列として保持を行います。
     * 
     * @param -- fixedValue 固定値
     */
    public void addFixedValue(String fixedValue) throws IllegalArgumentException, IllegalStateException {
        // Each fixed value becomes its own column keyed fixedValue[0], fixedValue[1] and so on;
        // its default is the text MessageManager.getMessage returns for the argument, so every new
        // record carries that text in the column.
        Assert.notNull(fixedValue, "fixedValueにnullを指定することはできません");
        Assert.state(!compiled, "このメソッドはcompileメソッド呼出し後に呼び出すことはできません。");

        // マップへ登録(キー：固定値【nの値】)
        nameMap.put(createNameToArrayValue("fixedValue", fixedValueCount), MessageManager.getMessage(fixedValue));
        // 名前配列のカウントアップ
        fixedValueCount++;
    }

    /**
     * 指定したサイズ分の配列の値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し前にのみ利用可能です。<br>
     * 
     * @param -- name 配列の名前
     * @param -- size 配列のサイズ
     */
    public void addNameToArrayValue(String name, int size) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.state(!compiled, "このメソッドはcompileメソッド呼出し後に呼び出すことはできません。");

        // A size of zero or less registers nothing; otherwise keys run from name[0] to
        // name[size-1], each with the default null value.
        for (int i = 0; i < size; i++) {
            nameMap.put(createNameToArrayValue(name, i), getDefaultNullValue());
        }
    }

    /**
     * 指定したサイズ分の配列の値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し前にのみ利用可能です。<br>
     * 
     * @param -- names 配列の名前
     * @param -- size 配列のサイズ
     */
    public void addNamesToArrayValue(String[] names, int size) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(names, "namesにnullを指定することはできません");
        Assert.state(!compiled, "このメソッドはcompileメソッド呼出し後に呼び出すことはできません。");

        // Index is the outer loop, so for names {a, b} and size 2 the column order is a[0], b[0],
        // a[1], b[1].
        for (int i = 0; i < size; i++) {
            for (String name : names) {
                nameMap.put(createNameToArrayValue(name, i), getDefaultNullValue());
            }
        }
    }

    /**
     * 指定したサイズ分の配列の値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し前にのみ利用可能です。<br>
     * 
     * @param -- name 配列の名前
     * @param -- defaultValue null値
     * @param -- size 配列のサイズ
     */
    public void addNameToArrayValue(String name, Object defaultValue, int size) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.notNull(defaultValue, "defaultValueにnullを指定することはできません");
        Assert.state(!compiled, "このメソッドはcompileメソッド呼出し後に呼び出すことはできません。");

        // Same keys as the two-argument form, but every element starts at defaultValue instead of
        // the default null value.
        for (int i = 0; i < size; i++) {
            nameMap.put(createNameToArrayValue(name, i), defaultValue);
        }
    }

    /**
     * 指定したサイズ分の配列の値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し前にのみ利用可能です。<br>
     * 
     * @param -- names 配列の名前
     * @param -- defaultValue null値
     * @param -- size 配列のサイズ
     */
    public void addNamesToArrayValue(String[] names, Object defaultValue, int size) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(names, "namesにnullを指定することはできません");
        Assert.notNull(defaultValue, "defaultValueにnullを指定することはできません");
        Assert.state(!compiled, "このメソッドはcompileメソッド呼出し後に呼び出すことはできません。");

        // Interleaves the same way as the other names overload, with all elements sharing
        // defaultValue.
        for (int i = 0; i < size; i++) {
            for (String name : names) {
                nameMap.put(createNameToArrayValue(name, i), defaultValue);
            }
        }
    }

    /**
     * 配列の形式でキーの文字列を生成します。<br>
     * 
     * @param -- name 名前
     * @param -- index インデックス値
     * @return -- 「name[index]」の形式の文字列
     */
    private String createNameToArrayValue(String name, int index) {
        // Name score and index 2 give score[2]; registration and lookup both build keys here, so
        // the two always agree on the format.
        return String.format("%s[%s]", name, index);
    }

    /**
     * 引数として渡された名前の値が設定されているかどうかをチェックする。<br>
     * 
     * @param -- name チェック対象の値の名前
     * @return -- 値が設定されている場合はtrue
     */
    public boolean containsNameToValue(String name) {
        // Plain key lookup: an array element is also found here when its full key, such as
        // score[2], is passed.
        return nameMap.containsKey(name);
    }

    /**
     * 配列の形式だった場合の存在チェック<br>
     * 
     * @param -- name 配列名(ブラケットは指定しない)
     * @param -- index インデックス
     * @return -- 該当の名前と指定されたインデックスの要素が存在する場合はtrue<br>
     *         ない場合はfalse
     */
    public boolean containsNameToArrayValue(String name, int index) {
        // A negative or out-of-range index only builds an unregistered key, so the result is false
        // rather than an exception.
        return nameMap.containsKey(createNameToArrayValue(name, index));
    }

    /**
     * 名前で指定した要素を空として登録します。<br>
     * このメソッドはcompileメソッド呼び出し後に利用可能です。<br>
     * 
     * @param -- name 名前
     */
    public void addNamedEmptyValue(String name) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        // Existence is checked against the map, which is filled before compile too, so an unknown
        // name fails this check before the compiled check below.
        Assert.isTrue(containsNameToValue(name), String.format("指定された名前で値は設定できません[name=%s]", name));
        Assert.state(compiled, "このメソッドはcompileメソッド呼出し前に呼び出すことはできません。");

        // スーパークラスのメソッドを呼び出す。
        super.setEmptyValue(nameList.indexOf(name));
    }

    /**
     * 名前で指定した配列の要素を空として登録します。<br>
     * このメソッドはcompileメソッド呼び出し後に利用可能です。<br>
     * 
     * @param -- name 名前
     * @param -- index インデックス
     */
    public void addNamedEmptyArrayValue(String name, int index) throws IllegalArgumentException, IllegalStateException {
        // Resolves the key name[index] the same way; the superclass receives that key's column
        // index.
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.isTrue(containsNameToArrayValue(name, index), String.format("指定された名前で配列値は設定できません[name=%s, index=%s]", name, index));
        Assert.state(compiled, "このメソッドはcompileメソッド呼出し前に呼び出すことはできません。");

        // スーパークラスのメソッドを呼び出す。
        super.setEmptyValue(nameList.indexOf(createNameToArrayValue(name, index)));
    }

    /**
     * 名前で指定した要素に値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し後に利用可能です。<br>
     * 
     * @param -- name 名前
     * @param -- value 登録する値
     */
    public void addNamedValue(String name, Object value) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.isTrue(containsNameToValue(name), String.format("指定された名前で値は設定できません[name=%s]", name));
        // Once compiled, nameList holds exactly the map keys, so the name checked above always has
        // an index; indexOf finds it by a linear scan.
        Assert.state(compiled, "このメソッドはcompileメソッド呼出し前に呼び出すことはできません。");

        // スーパークラスのメソッドを呼び出す。
        super.setValue(nameList.indexOf(name), value);
    }

    /**
     * 名前で指定した要素の値を取得します。<br>
     * このメソッドはcompileメソッド呼び出し後に利用可能です。<br>
     * 
     * @param -- name 名前
     * @return -- 名前で指定した要素
     */
    public Object getNamedValue(String name) {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.isTrue(containsNameToValue(name), String.format("指定された名前が定義されていません[name=%s]", name));
        Assert.state(compiled, "このメソッドはcompileメソッド呼出し前に呼び出すことはできません。");
        // Reading also requires a current record; the value comes from that record at the name's
        // column index.
        Assert.notNull(getNowRecord(), "現在のレコードが存在しません");

        // 該当の値を取得
        return getNowRecord().get(nameList.indexOf(name));
    }

    /**
     * 名前、null値を使用して要素に値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し後に利用可能です。<br>
     * 
     * @param -- name 登録する要素の名前
     * @param -- value 登録する値
     * @param -- nullValue null値
     */
    public void addNamedValue(String name, Object value, Object nullValue) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.isTrue(containsNameToValue(name), String.format("指定された名前で値は設定できません[name=%s]", name));
        // nullValue is passed through unchanged to the superclass's three-argument setValue
        // together with the column index.
        Assert.state(compiled, "このメソッドはcompileメソッド呼出し前に呼び出すことはできません。");

        // スーパークラスのメソッドを呼び出す。
        super.setValue(nameList.indexOf(name), value, nullValue);
    }

    /**
     * 名前、インデックスで指定した配列の要素に値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し後に利用可能です。<br>
     * 
     * @param -- name 登録する要素の名前
     * @param -- value 登録する値
     * @param -- index 登録する配列のインデックス
     */
    public void addNamedArrayValue(String name, Object value, int index) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.isTrue(containsNameToArrayValue(name, index), String.format("指定された名前で配列値は設定できません[name=%s, index=%s]", name, index));
        // name[index] must have been registered before compile; its position in nameList is the
        // column written.
        Assert.state(compiled, "このメソッドはcompileメソッド呼出し前に呼び出すことはできません。");

        // スーパークラスのメソッドを呼び出す。
        super.setValue(nameList.indexOf(createNameToArrayValue(name, index)), value);
    }

    /**
     * 名前、null値、インデックスで指定した配列の要素に値を登録します。<br>
     * このメソッドはcompileメソッド呼び出し後に利用可能です。<br>
     * 
     * @param -- name 登録する要素の名前
     * @param -- value 登録する値
     * @param -- nullValue null値
     * @param -- index 登録する配列のインデックス
     */
    public void addNamedArrayValue(String name, Object value, Object nullValue, int index) throws IllegalArgumentException, IllegalStateException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.isTrue(containsNameToArrayValue(name, index), String.format("指定された名前で配列値は設定できません[name=%s, index=%s]", name, index));
        Assert.state(compiled, "このメソッドはcompileメソッド呼出し前に呼び出すことはできません。");

        // スーパークラスのメソッドを呼び出す。
        super.setValue(nameList.indexOf(createNameToArrayValue(name, index)), value, nullValue);
    }

    /**
     * 次のレコードに移動します。<br>
     */
    @Override
    public void nextRecord() {
        // Delegates unchanged; compile calls it after writing the debug header.
        super.nextRecord();
    }

    /**
     * 各名称のデフォルト値で新しいレコードを生成します。<br>
     */
    @Override
    protected List<String> createNewRecord() {
        // Called for each new record: each column starts as the toString of its registered
        // default, in nameList order; before compile nameList is empty, so the record would have
        // no columns.
        List<String> newRecord = new ArrayList<String>();

        for (String name : nameList) {
            // After addNameToValue("age", 0) the age column starts as "0"; a fixed-value column
            // starts as its message text.
            newRecord.add(nameMap.get(name).toString());
        }

        return newRecord;
    }

    /**
     * 現在のレコードにデータがあるかどうか。<br>
     * ヘッダ用のレコードを初期値としているため、この場合は現在のレコードリストが初期値と異なるか否かで存在をチェックします。<br>
     * 
     * @return -- 現在のレコードにデータが含まれている場合はtrue
     */
    @Override
    protected boolean hasDataNowRecord() {

        List<String> list = getNowRecord();

        // nameMapはLinkedHashMapなので順番通り保持する
        List<String> defaultList = createNewRecord();

        // A record whose column count differs from the default layout counts as holding data.
        if (list.size() != defaultList.size()) {
            return true;
        }

        // Otherwise any column that differs from its default means data: with defaults [0, -], a
        // current record [0, -] gives false and [5, -] gives true, so a record that was written
        // but still equals every default is treated as empty.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(defaultList.get(i))) {
                return true;
            }
        }

        return false;
    }
}
