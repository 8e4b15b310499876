# Sourced by bin/client, bin/server and bin/batch: the JVM options for the database they share.
# CAMPUS_DB names the database file (default ~/.campus/campus). While that file does not exist yet,
# `create` holds the options that build the schema from the mappings and load seed.sql.
db="${CAMPUS_DB:-$HOME/.campus/campus}"
opts=(--add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.desktop/javax.swing=ALL-UNNAMED -Dfile.encoding=UTF-8
      "-Dhibernate.connection.url=jdbc:h2:$db;MODE=Oracle;AUTO_SERVER=TRUE")
create=()
if [ ! -f "$db.mv.db" ]; then
  create=(-Dhibernate.hbm2ddl.auto=create -Dhibernate.hbm2ddl.import_files=/seed.sql)
fi
