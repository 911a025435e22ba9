#!/usr/bin/env bash
# Starts the stand-ins (stubs/Stubs.java) in the background: the card terminal (TLS 127.0.0.1:6000),
# the processing host (TLS localhost:17000) and the HTTP receiver (http://127.0.0.1:18080/).
#   stubs/start.sh [start] [DIR] [terminal|host|receiver ...]   key material, logs, pids and ledger in DIR
#   stubs/start.sh stop [DIR] [terminal|host|receiver ...]      stops what DIR/*.pid names
# DIR (relative to the repository root) defaults to target/stubs. The app's JVM trusts the stand-ins with
#   -Djavax.net.ssl.trustStore=DIR/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
set -e
cd "$(dirname "$0")/.."
cmd=start
case "$1" in start|stop) cmd=$1; shift;; esac
dir=target/stubs
case "$1" in ""|terminal|host|receiver) ;; *) dir=$1; shift;; esac
names=${*:-terminal host receiver}
mkdir -p "$dir"
declare -A port=([terminal]=6000 [host]=17000 [receiver]=18080)

if [ "$cmd" = stop ]; then
  for n in $names; do
    if [ -f "$dir/$n.pid" ]; then
      pid=$(cat "$dir/$n.pid"); kill "$pid" 2>/dev/null || true
      while kill -0 "$pid" 2>/dev/null; do sleep 0.1; done
      rm -f "$dir/$n.pid"; echo "stopped $n"
    fi
  done
  exit 0
fi

# Key material: one self-signed key per TLS stand-in, both certificates in one trust store.
k() { keytool -noprompt -storetype PKCS12 -storepass changeit "$@" >/dev/null 2>&1; }
if [ ! -f "$dir/truststore.p12" ]; then
  rm -f "$dir/terminal.p12" "$dir/host.p12"
  k -genkeypair -alias terminal -keyalg RSA -keysize 2048 -validity 3650 -keystore "$dir/terminal.p12" \
    -dname "CN=Simplify Terminal Stand-in, O=Stand-ins"
  k -genkeypair -alias host -keyalg RSA -keysize 2048 -validity 3650 -keystore "$dir/host.p12" \
    -dname "CN=localhost, O=Processing Host Stand-in" -ext "SAN=dns:localhost,ip:127.0.0.1"
  for n in terminal host; do
    k -exportcert -alias $n -keystore "$dir/$n.p12" -file "$dir/$n.cer"
    k -importcert -alias $n -file "$dir/$n.cer" -keystore "$dir/truststore.p12"
  done
fi

# The ledger (what the terminal and host approved) lives as long as one of them runs.
alive=0
for n in terminal host; do [ -f "$dir/$n.pid" ] && kill -0 "$(cat "$dir/$n.pid")" 2>/dev/null && alive=1; done
[ $alive = 1 ] || : > "$dir/ledger.txt"
for n in $names; do
  [ -f "$dir/$n.pid" ] && kill -0 "$(cat "$dir/$n.pid")" 2>/dev/null && { echo "$n already running: pid $(cat "$dir/$n.pid")"; continue; }
  nohup java stubs/Stubs.java $n "$dir" > "$dir/$n.log" 2>&1 &
  echo $! > "$dir/$n.pid"
done
for n in $names; do
  for i in $(seq 1 300); do
    grep -q "^listening" "$dir/$n.log" && (exec 3<>/dev/tcp/127.0.0.1/${port[$n]}) 2>/dev/null && break
    kill -0 "$(cat "$dir/$n.pid")" 2>/dev/null && [ $i -lt 300 ] || { echo "$n failed, see $dir/$n.log"; cat "$dir/$n.log"; exit 1; }
    sleep 0.2
  done
  echo "$n pid $(cat "$dir/$n.pid") port ${port[$n]} log $dir/$n.log"
done
