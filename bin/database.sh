# Sourced by bin/client, bin/server and bin/batch: the JVM options for the database they share, and their data folder.
# CAMPUS_DB names the database file (default ~/.campus/campus). While that file does not exist yet,
# `create` holds the options that build the schema from the mappings and load seed.sql.
# The file manager reads download definitions from its data folder (data/ under the start folder): the
# definitions that the parts ship (downloaddef/ on the classpath) are put there.
mkdir -p data && cp target/classes/downloaddef/*.xml data/ 2>/dev/null || true
db="${CAMPUS_DB:-$HOME/.campus/campus}"
opts=(--add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.desktop/javax.swing=ALL-UNNAMED -Dfile.encoding=UTF-8
      "-Dhibernate.connection.url=jdbc:h2:$db;MODE=Oracle;AUTO_SERVER=TRUE")
create=()
if [ ! -f "$db.mv.db" ]; then
  create=(-Dhibernate.hbm2ddl.auto=create -Dhibernate.hbm2ddl.import_files=/seed.sql)
fi
