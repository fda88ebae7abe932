#!/usr/bin/env bash
# Installs, starts and prepares a local MariaDB and PostgreSQL for the data-loader tests
# (src/test/python/data_loader). Debian, run as root; safe to run again.
# The tests read DATALOADER_MYSQL_* and DATALOADER_PG_* (HOST, PORT, USER, PASSWORD, DATABASE)
# with defaults matching the names below.
set -euo pipefail

DB_USER=dataloader
DB_PASSWORD=dataloader
DB_NAME=dataloader_test

if ! command -v mariadbd >/dev/null || ! command -v pg_ctlcluster >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q
  apt-get install -y -q --no-install-recommends mariadb-server mariadb-client postgresql ssl-cert
fi

service mariadb start >/dev/null
service postgresql start >/dev/null

for _ in $(seq 60); do
  mariadb-admin --protocol=socket -uroot ping >/dev/null 2>&1 && pg_isready -q -h 127.0.0.1 && break
  sleep 1
done
mariadb-admin --protocol=socket -uroot ping >/dev/null
pg_isready -h 127.0.0.1 >/dev/null

mariadb --protocol=socket -uroot <<SQL
CREATE USER IF NOT EXISTS '${DB_USER}'@'localhost' IDENTIFIED BY '${DB_PASSWORD}';
CREATE USER IF NOT EXISTS '${DB_USER}'@'%' IDENTIFIED BY '${DB_PASSWORD}';
ALTER USER '${DB_USER}'@'localhost' IDENTIFIED BY '${DB_PASSWORD}';
ALTER USER '${DB_USER}'@'%' IDENTIFIED BY '${DB_PASSWORD}';
CREATE DATABASE IF NOT EXISTS ${DB_NAME};
GRANT ALL PRIVILEGES ON ${DB_NAME}.* TO '${DB_USER}'@'localhost';
GRANT ALL PRIVILEGES ON ${DB_NAME}.* TO '${DB_USER}'@'%';
SQL

runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -d postgres <<SQL
SELECT 'CREATE ROLE ${DB_USER}' WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = '${DB_USER}') \gexec
ALTER ROLE ${DB_USER} LOGIN CREATEDB PASSWORD '${DB_PASSWORD}';
SELECT 'CREATE DATABASE ${DB_NAME} OWNER ${DB_USER}' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = '${DB_NAME}') \gexec
SQL

echo "databases ready: MariaDB on 3306, PostgreSQL on 5432 (user ${DB_USER}, database ${DB_NAME})"
