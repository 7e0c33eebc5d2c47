set -e
mvn -q package dependency:build-classpath -Dmdep.outputFile=target/cp
(printf 'al hi\nal hi\nop hi\nop hi\n'; sleep 6; printf 'al back\nal /antispamreload\nop /antispamreload\n') |
  java -Dfile.encoding=UTF-8 -cp target/classes:$(cat target/cp) Server op | diff - test.out
