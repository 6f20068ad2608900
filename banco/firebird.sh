#!/usr/bin/env bash
# Prepares Firebird 3 on this machine, as root and without systemd: installs Debian's
# firebird3.0-server when it is missing, sets SYSDBA's password to masterkey, starts fbguard
# as user firebird on 127.0.0.1:3050 and creates the database from banco/OPAF.sql when it
# does not exist. Safe to run twice.
set -eu
BANCO=${BANCO:-/var/lib/firebird/3.0/data/OPAF.FDB}
ESQUEMA="$(cd "$(dirname "$0")" && pwd)/OPAF.sql"

if [ ! -x /usr/sbin/fbguard ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y firebird3.0-server
fi

porta_aberta() { (exec 3<>/dev/tcp/127.0.0.1/3050) 2>/dev/null; }

if ! porta_aberta; then
    # Embedded access to the security database, while no server holds it.
    echo "create or alter user SYSDBA password 'masterkey'; commit;" |
        runuser -u firebird -- isql-fb -q -user SYSDBA /var/lib/firebird/3.0/system/security3.fdb
    mkdir -p /run/firebird3.0
    chown firebird:firebird /run/firebird3.0
    runuser -u firebird -- /usr/sbin/fbguard -daemon -forever
    for i in $(seq 60); do
        porta_aberta && break
        sleep 1
    done
    porta_aberta || { echo "Firebird did not open port 3050" >&2; exit 1; }
fi

if [ ! -f "$BANCO" ]; then
    echo "create database '127.0.0.1:$BANCO' user 'SYSDBA' password 'masterkey' default character set ISO8859_1; input '$ESQUEMA';" |
        isql-fb -q
fi
echo "Firebird ready: 127.0.0.1:$BANCO"
