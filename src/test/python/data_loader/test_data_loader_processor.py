import json
import os

import boto3
import pg8000.native
import pymysql
import pytest
from moto import mock_aws

import dataloader_processor
from dataloader_processor import Statement, split_statements

DATA = os.path.join(os.path.dirname(__file__), 'data')
BUCKET = 'loader-files'
KEY = 'input/file.sql'

# Defaults match .ci/databases.sh.
SERVERS = {
    engine: {
        'host': os.environ.get(f'DATALOADER_{prefix}_HOST', '127.0.0.1'),
        'port': int(os.environ.get(f'DATALOADER_{prefix}_PORT', port)),
        'user': os.environ.get(f'DATALOADER_{prefix}_USER', 'dataloader'),
        'password': os.environ.get(f'DATALOADER_{prefix}_PASSWORD', 'dataloader'),
        'database': os.environ.get(f'DATALOADER_{prefix}_DATABASE', 'dataloader_test'),
    }
    for engine, prefix, port in (('MYSQL', 'MYSQL', '3306'), ('POSTGRESQL', 'PG', '5432'))
}


def unavailable(server, error):
    message = f'{server} is not reachable ({error}); run .ci/databases.sh'
    if os.environ.get('CI'):
        pytest.fail(message)
    pytest.skip(message)


@pytest.fixture
def mysql_db():
    """A connection to a freshly created test database on the local MariaDB."""
    settings = SERVERS['MYSQL']
    try:
        connection = pymysql.connect(autocommit=True, **{**settings, 'database': None})
    except pymysql.err.OperationalError as error:
        unavailable('MariaDB', error)
    with connection.cursor() as cursor:
        cursor.execute(f"DROP DATABASE IF EXISTS `{settings['database']}`")
        cursor.execute(f"CREATE DATABASE `{settings['database']}`")
    connection.select_db(settings['database'])
    yield lambda sql: list(_mysql_rows(connection, sql))
    connection.close()


def _mysql_rows(connection, sql):
    with connection.cursor() as cursor:
        cursor.execute(sql)
        return cursor.fetchall()


@pytest.fixture
def pg_db():
    """A connection to a freshly created test database on the local PostgreSQL."""
    settings = SERVERS['POSTGRESQL']
    try:
        admin = pg8000.native.Connection(**{**settings, 'database': 'postgres'})
    except (pg8000.native.InterfaceError, OSError) as error:
        unavailable('PostgreSQL', error)
    admin.run(f"DROP DATABASE IF EXISTS \"{settings['database']}\" WITH (FORCE)")
    admin.run(f"CREATE DATABASE \"{settings['database']}\"")
    admin.close()
    connection = pg8000.native.Connection(**settings)
    yield lambda sql: [tuple(row) for row in connection.run(sql)]
    connection.close()


@pytest.fixture
def load(monkeypatch):
    """Puts a file in the mocked bucket and runs the processor on it against a local server."""
    for name in ('AWS_ACCESS_KEY_ID', 'AWS_SECRET_ACCESS_KEY'):
        monkeypatch.setenv(name, 'testing')
    monkeypatch.setenv('AWS_DEFAULT_REGION', 'us-east-1')
    monkeypatch.setenv('BUCKET_NAME', BUCKET)
    with mock_aws():
        s3 = boto3.client('s3')
        s3.create_bucket(Bucket=BUCKET)
        secrets = boto3.client('secretsmanager')
        secret_arns = {}
        for engine, settings in SERVERS.items():
            # dbname differs from databaseName, which wins.
            secret = {'host': settings['host'], 'port': settings['port'], 'username': settings['user'],
                      'password': settings['password'], 'dbname': 'not_this_one'}
            secret_arns[engine] = secrets.create_secret(Name=engine, SecretString=json.dumps(secret))['ARN']

        def run(engine, text, file_type='SQL', continue_on_error=False):
            monkeypatch.setenv('DATABASE_ENGINE', engine)
            monkeypatch.setenv('SECRET_ARN', secret_arns[engine])
            monkeypatch.setenv('DATABASE_NAME', SERVERS[engine]['database'])
            s3.put_object(Bucket=BUCKET, Key=KEY, Body=text.encode('utf-8'))
            event = {'key': KEY, 'fileType': file_type, 'continueOnError': continue_on_error}
            return dataloader_processor.handler(event, None)

        yield run


def read(name):
    with open(os.path.join(DATA, name), encoding='utf-8') as file:
        return file.read()


def test_sql_file_with_several_statements_lands_its_rows(load, mysql_db):
    result = load('MYSQL', """
-- products; and a procedure that adds one
CREATE TABLE product (id INT PRIMARY KEY, name VARCHAR(50));
INSERT INTO product VALUES (1, 'a;b'), (2, 'it''s');
DELIMITER //
CREATE PROCEDURE add_product(IN product_name VARCHAR(50))
BEGIN
  INSERT INTO product SELECT MAX(id) + 1, product_name FROM product;
END //
DELIMITER ;
CALL add_product('c');
""")

    assert result == {'key': KEY, 'fileType': 'SQL', 'status': 'SUCCEEDED',
                      'statements': 4, 'executed': 4, 'failed': []}
    assert mysql_db('SELECT id, name FROM product ORDER BY id') == [(1, 'a;b'), (2, "it's"), (3, 'c')]


def test_mysqldump_lands_its_rows_and_trigger(load, mysql_db):
    load('MYSQL', read('mysqldump.sql'), 'MYSQLDUMP')

    assert mysql_db('SELECT id, name, note FROM product ORDER BY id') == [
        (1, 'semi;colon', "it's"), (2, 'back\\slash', '-- not a comment')]
    mysql_db("INSERT INTO product (id, name) VALUES (3, 'new')")
    assert mysql_db('SELECT note FROM product WHERE id = 3') == [('none;',)]


def test_pg_dump_lands_its_copy_data_and_function(load, pg_db):
    load('POSTGRESQL', read('pg_dump.sql'), 'PGDUMP')

    assert pg_db('SELECT id, name, tags FROM public.customer ORDER BY id') == [
        (1, 'semi;colon', {'vip': True}), (2, 'tab\there', None)]
    assert pg_db('SELECT public.customer_count()') == [(2,)]


def test_failing_statement_fails_the_file_or_is_skipped_with_continue_on_error(load, pg_db):
    text = """CREATE TABLE IF NOT EXISTS item (id int);
INSERT INTO item VALUES (1);
INSERT INTO missing_table VALUES (2);
INSERT INTO item VALUES (3);
"""
    with pytest.raises(RuntimeError, match='Statement 3 failed'):
        load('POSTGRESQL', text)
    assert pg_db('SELECT id FROM item') == [(1,)]

    result = load('POSTGRESQL', text, continue_on_error=True)

    assert (result['executed'], [f['statement'] for f in result['failed']]) == (3, [3])
    assert 'missing_table' in result['failed'][0]['error']
    assert pg_db('SELECT id FROM item ORDER BY id') == [(1,), (1,), (3,)]


def test_mysql_splitting_rules():
    script = r"""
# a hash comment; not a statement
SELECT 'a;b', "c;d", `e;f`;  -- trailing; comment
SELECT 'it\'s; here' /* block; comment */ FROM t;
/*!40101 SET NAMES utf8mb4 */;
SELECT 5--1;
;
delimiter $$
CREATE PROCEDURE p() BEGIN SELECT 1; SELECT 2; END$$
DELIMITER ;
SELECT 3
"""
    assert [s.sql for s in split_statements(script, 'MYSQL')] == [
        'SELECT \'a;b\', "c;d", `e;f`',
        r"SELECT 'it\'s; here'   FROM t",
        '/*!40101 SET NAMES utf8mb4 */',
        'SELECT 5--1',
        'CREATE PROCEDURE p() BEGIN SELECT 1; SELECT 2; END',
        'SELECT 3',
    ]


def test_postgresql_splitting_rules():
    script = (
        "\\connect loader\n"
        "SELECT 'it''s; fine', E'esc\\'; aped', \"odd;name\" FROM t; -- comment; here\n"
        "CREATE FUNCTION f() RETURNS text AS $body$ SELECT 'x;y'; $body$ LANGUAGE sql;\n"
        "SELECT $$a;b$$, 1 --trailing;\n"
        ";\n"
        "COPY t (a, b) FROM stdin;\n"
        "1\tx;y\n"
        "2\t\\N\n"
        "\\.\n"
        "SELECT 2\n"
    )
    assert split_statements(script, 'POSTGRESQL') == [
        Statement("SELECT 'it''s; fine', E'esc\\'; aped', \"odd;name\" FROM t"),
        Statement("CREATE FUNCTION f() RETURNS text AS $body$ SELECT 'x;y'; $body$ LANGUAGE sql"),
        Statement('SELECT $$a;b$$, 1'),
        Statement('COPY t (a, b) FROM stdin', '1\tx;y\n2\t\\N\n'),
        Statement('SELECT 2'),
    ]
