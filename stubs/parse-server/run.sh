#!/usr/bin/env bash
# Starts the local Parse backend: a PostgreSQL cluster (Debian's, with PostGIS) in $PGDATA on port 5433 and
# parse-server on localhost:1337. `run.sh stop` stops both. Needs: postgresql-15 postgresql-15-postgis-3 nodejs npm.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
PGBIN=${PGBIN:-/usr/lib/postgresql/15/bin}
PGDATA=${PGDATA:-/tmp/gavl-pg}
LOG=${LOG:-/tmp/gavl-parse.log}
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }

if [ "${1:-}" = stop ]; then
  if [ -f /tmp/gavl-parse.pid ]; then
    pid=$(cat /tmp/gavl-parse.pid); kill "$pid" 2>/dev/null || true
    for i in 1 2 3 4 5; do kill -0 "$pid" 2>/dev/null || break; sleep 1; done
    kill -9 "$pid" 2>/dev/null || true; rm -f /tmp/gavl-parse.pid
  fi
  as_pg "$PGBIN/pg_ctl" -D "$PGDATA" stop -m fast >/dev/null 2>&1 || true
  exit 0
fi

if [ ! -f "$PGDATA/PG_VERSION" ]; then
  mkdir -p "$PGDATA"; [ "$(id -u)" = 0 ] && chown postgres "$PGDATA"
  as_pg "$PGBIN/initdb" -D "$PGDATA" -U postgres -A trust >/dev/null
fi
as_pg "$PGBIN/pg_ctl" -D "$PGDATA" status >/dev/null 2>&1 ||
  as_pg "$PGBIN/pg_ctl" -D "$PGDATA" -o "-p 5433 -k /tmp" -l "$PGDATA.log" -w start >/dev/null
as_pg "$PGBIN/psql" -h /tmp -p 5433 -U postgres -tAc "SELECT 1 FROM pg_roles WHERE rolname='gavl'" | grep -q 1 ||
  as_pg "$PGBIN/psql" -h /tmp -p 5433 -U postgres -qc "CREATE ROLE gavl LOGIN SUPERUSER PASSWORD 'gavl'"
as_pg "$PGBIN/psql" -h /tmp -p 5433 -U postgres -tAc "SELECT 1 FROM pg_database WHERE datname='gavl'" | grep -q 1 ||
  as_pg "$PGBIN/psql" -h /tmp -p 5433 -U postgres -qc "CREATE DATABASE gavl OWNER gavl"

curl -sf -H "X-Parse-Application-Id: gavl-local" http://localhost:1337/parse/health >/dev/null 2>&1 && { echo "parse-server already up"; exit 0; }
[ -d "$here/node_modules" ] || (cd "$here" && npm ci --no-audit --no-fund >/dev/null)
(cd "$here"; nohup node index.js > "$LOG" 2>&1 & echo $! > /tmp/gavl-parse.pid)
for i in $(seq 1 60); do
  curl -sf -H 'X-Parse-Application-Id: gavl-local' http://localhost:1337/parse/health >/dev/null && { echo "parse-server up"; exit 0; }
  sleep 1
done
echo "parse-server did not start; see $LOG"; tail -20 "$LOG"; exit 1
