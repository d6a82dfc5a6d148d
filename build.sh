#!/bin/sh
set -e
mvn -q dependency:resolve
m=~/.m2/repository
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} / class /{t=$5} /int/{print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"} END{print "</resources>"}' src/main/java/com/sellerex/books4466/R.java > target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -p $(ls $m/androidx/test/monitor/*/*.aar | tail -1) classes.jar > target/monitor.jar
unzip -qod target/test-classes target/monitor.jar
mvn test
