/*
 * Command-line tool that rewrites Java source files in one directory in place. It adds java.util
 * Map and HashMap imports and a customProps map field, with a getter and setter, to each file.
 * main checks for exactly one argument, the directory path, and hands it to generate(String),
 * which picks the .java files whose names do not end in PK.java and passes each one to
 * generate(File). That method loads the file through SimpleCodeGenerator, skips it when the text
 * customProps is already found, inserts the two blocks and writes the result back to the same
 * path.
 */
package com.belnonex.campus.framework.util.bean;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.SimpleCodeGenerator;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Beanにユーザ独自のプロパティを持たせる為のツールです。<br>
 * このクラスはBeanのソースコードを編集し、ユーザ独自のプロパティを持つようなソースコードに置き換えます。<br>
 * 指定したディレクトリ内のBeanのソースコードを一括して置き換えることができます。
 * <p>
 * なお、ユーザ独自プロパティはMap形式(Map&lt;String, Object&gt;)になっていますので、<br>
 * 違う種類のオブジェクトが混入されることに注意してください。<br>
 * <p>
 * 実行方法は以下の通りです。<br>
 * コマンドラインのJavaコマンドからこのクラスを呼び出す場合は
 * 
 * <pre>
 * CustomBeanCodeGenerator ソースファイル存在ディレクトリパス
 * </pre>
 * 
 * (例) jar化してある場合
 * 
 * <pre>
 * java -cp XXXX.jar CustomBeanCodeGenerator \java\...\bean\impl
 * </pre>
 * 
 * <br>
 * eclipse上で使用する場合はeclipseのLaunchに設定します。<br>
 * (例) クラスパス(後でチェックしやすいようにAdvancedのResolve variables:でVariables…を選択し、<br>
 * \javaのようにカレントディレクトリからの相対パスを選択しておく)
 * 
 * <pre>
 * ${project_loc:project2}\java\...\bean\impl
 * </pre>
 * 
 * </p>
 */
public class CustomBeanCodeGenerator {
    
    /**
     * The platform default charset name is passed to SimpleCodeGenerator when each file is read.
     */
    private final Charset cs = Charset.defaultCharset();

    public static final void main(String[] args) {

        Assert.notNull(args, "引数にnullを指定することはできません。");
        // Exactly one argument, the directory path, is accepted; anything else fails before any
        // file is touched.
        Assert.isTrue(args.length == 1, "引数を１つだけ指定する必要があります。");

        CustomBeanCodeGenerator generator = new CustomBeanCodeGenerator();

        generator.generate(args[0]);
    }

    /**
     * 指定されたディレクトリにある、PK.javaで終わらないJavaソースファイルに対して以下の処理を行います。<br>
     * <li>引数にnullを指定した場合は例外をスロー
     * <li>既にユーザ独自プロパティが存在する場合は処理をスキップ
     * <li>ユーザ独自のプロパティを保持するプロパティを挿入
     * <li>ファイルを再度保存
     * <li>一通り処理が終了したら標準出力にメッセージを出力し、処理を終了
     * 
     * 
     * @param fileDirPath
     *            ソースファイルが存在するディレクトリパス
     */
    public void generate(String fileDirPath) {
        Assert.notNull(fileDirPath, "fileDirPathにnullを指定することはできません");

        System.out.printf("カスタマイズ用プロパティを持つBeanソースの生成処理を開始します[dir=%s]。\n", fileDirPath);
        File dir = new File(fileDirPath);
        File[] files = dir.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                // Only direct entries of the directory are listed, so files in subdirectories are
                // not processed; names ending in PK.java are excluded.
                if (name.endsWith(".java") && !name.endsWith("PK.java")) {
                    return true;
                }
                return false;
            }
        });

        // Files are rewritten one at a time, so a failure part way through leaves the earlier
        // files already changed.
        for (File file : files) {
            generate(file);
        }

        System.out.printf("カスタマイズ用プロパティを持つBeanソースの生成処理を完了しました[dir=%s]。\n", fileDirPath);
    }

    /**
     * 指定されたファイルに対して以下の処理を行います。<br>
     * <li>既にユーザ独自プロパティが存在する場合は処理をスキップ
     * <li>import文と、ユーザ独自のプロパティを保持するプロパティを挿入
     * <li>ファイルを再度保存
     * <li>ファイルパスを標準出力に出力し、処理を終了します。
     * 
     * @param file Beanのソースファイル
     */
    protected void generate(File file) {
        SimpleCodeGenerator generator = new SimpleCodeGenerator(file.getAbsolutePath(), cs.name());
        // Finding customProps anywhere in the file marks it as already converted, which keeps
        // repeated runs from inserting the block twice.
        if (generator.getContentIndex("customProps") != -1) {
            System.out.printf("　　既に変換されたBeanソースです[%s]。スキップします。\n", file.getAbsolutePath());
            return;
        }
        // The import lines are inserted at position 2 of the file's contents.
        generator.insertContentsAt(2, getInsertImportContents());

        // The size is read after the import insertion, so the member block's position, three
        // entries back from the end, counts from the already grown contents.
        int size = generator.getContentsSize();

        generator.insertContentsAt(size - 3,
                getInsertContents());

        // The result is written back over the same file, so the original text is replaced.
        generator.output(file.getAbsolutePath());
        System.out.printf("　　変換完了[%s]\n", file.getAbsolutePath());
    }

    protected String[] getInsertImportContents() {
        List<String> contentsList = new ArrayList<String>();
        // The blank lines before and after keep the imports separated from the neighbouring lines.
        contentsList.add("");
        contentsList.add("import java.util.Map;");
        contentsList.add("import java.util.HashMap;");
        contentsList.add("");
        return contentsList.toArray(new String[0]);
    }

    protected String[] getInsertContents() {
        List<String> contentsList = new ArrayList<String>();
        // The generated getter recreates the map when the field is null, and the generated setter
        // stores a new empty map instead of null, so getCustomProps in the generated code does not
        // return null.
        contentsList.add("");
        contentsList.add("    /* カスタマイズ用プロパティ */");
        contentsList.add("    private Map<String, Object> customProps = new HashMap<String, Object>();");
        contentsList.add("");
        contentsList.add("    /**");
        contentsList.add("     * カスタマイズ用プロパティを取得します。");
        contentsList.add("");
        contentsList.add("     * @return カスタマイズ用プロパティ");
        contentsList.add("     */");
        contentsList.add("    public Map<String, Object> getCustomProps() {");
        contentsList.add("        if (this.customProps == null) {");
        contentsList.add("            this.customProps = new HashMap<String, Object>();");
        contentsList.add("        }");
        contentsList.add("        return this.customProps;");
        contentsList.add("    }");
        contentsList.add("");
        contentsList.add("    /**");
        contentsList.add("     * カスタマイズ用プロパティを設定します。");
        contentsList.add("");
        contentsList.add("     * @param customProps カスタマイズ用プロパティ");
        contentsList.add("     */");
        contentsList.add("    public void setCustomProps(Map<String, Object> customProps) {");
        contentsList.add("        if (customProps == null) {");
        contentsList.add("            this.customProps = new HashMap<String, Object>();");
        contentsList.add("        } else {");
        contentsList.add("            this.customProps = customProps;");
        contentsList.add("        }");
        contentsList.add("    }");
        return contentsList.toArray(new String[0]);
    }
}
