set -e
mkdir -p target/ids/values target/test-classes
awk '/class/{t=$5}/=/{if(t=="style")gsub(/_/,".",$4);sub(/;/,"",$6);print"<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}BEGIN{print"<resources>"}END{print"</resources>"}' src/main/java/com/dravador/planner/R.java >target/ids/values/public.xml
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I target/dependency/android-all-*.jar -F target/app.apk
cd target/test-classes
jar xf ../dependency/monitor-*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
