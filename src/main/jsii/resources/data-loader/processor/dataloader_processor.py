"""Loads one SQL or dump file from S3 into a MySQL or PostgreSQL database.

Event: {"key": str, "fileType": "SQL" | "MYSQLDUMP" | "PGDUMP", "continueOnError": bool}.
Environment: BUCKET_NAME, SECRET_ARN (RDS secret JSON: host, port, username, password, dbname),
DATABASE_NAME (overrides dbname), DATABASE_ENGINE ("MYSQL" or "POSTGRESQL").
"""

import io
import json
import logging
import os
import re
import ssl
from typing import NamedTuple

import boto3
import pg8000.native
import pymysql

logger = logging.getLogger()
logger.setLevel(logging.INFO)

DEFAULT_PORTS = {'MYSQL': 3306, 'POSTGRESQL': 5432}
# Longest statement text kept in the result of a failed statement.
MAX_REPORTED_SQL = 500


class Statement(NamedTuple):
    """One statement to run; copy_data holds the rows of a `COPY ... FROM stdin` statement."""

    sql: str
    copy_data: str | None = None


_DOLLAR_QUOTE = re.compile(r'\$([A-Za-z_][A-Za-z0-9_]*)?\$')
_COPY_FROM_STDIN = re.compile(r'COPY\b.*\bFROM\s+stdin\b', re.IGNORECASE | re.DOTALL)
_END_OF_COPY = re.compile(r'^\\\.\r?$', re.MULTILINE)
_DELIMITER_COMMAND = re.compile(r'DELIMITER[ \t]+(\S+)[^\n]*', re.IGNORECASE)
_WHITESPACE = re.compile(r'\s*')


def _quoted(quote: str, backslash: bool) -> re.Pattern:
    """A quoted string or identifier, where a doubled quote (or a backslash escape) stays inside."""
    q = re.escape(quote)
    escape = r'|\\.' if backslash else ''
    body = rf'[^{q}\\]+' if backslash else rf'[^{q}]+'
    return re.compile(rf'{q}(?:{body}{escape}|{q}{q})*{q}?', re.DOTALL)


_MYSQL_QUOTED = {q: _quoted(q, True) for q in '\'"`'}
_PG_QUOTED = {"'": _quoted("'", False), '"': _quoted('"', False)}
_PG_ESCAPE_STRING = _quoted("'", True)


def _line_end(text: str, i: int) -> int:
    """Index of the newline ending the line that holds i, or the text's length."""
    end = text.find('\n', i)
    return len(text) if end < 0 else end


def split_statements(text: str, engine: str) -> list[Statement]:
    """Splits a SQL script into statements as the mysql or psql client would.

    A delimiter inside a quoted string, a quoted identifier or a comment does not end a statement.
    Comments are dropped, except MySQL's executable `/*! ... */` comments. MySQL: `#` and `-- `
    comments, backslash escapes, backticks, and `DELIMITER` lines that change the delimiter.
    PostgreSQL: `--` comments, E'' strings, dollar quoting, psql meta-command lines (skipped), and
    the data that follows `COPY ... FROM stdin;` up to its `\\.` line.
    """
    mysql = engine == 'MYSQL'
    quoted = _MYSQL_QUOTED if mysql else _PG_QUOTED
    delimiter = ';'
    statements: list[Statement] = []
    buf: list[str] = []
    has_content = False
    i, n = 0, len(text)

    def specials() -> re.Pattern:
        chars = ''.join(quoted) + ('#' if mysql else '$') + '-/' + delimiter[0]
        return re.compile('[' + re.escape(chars) + ']')

    special = specials()
    while i < n:
        if not has_content:
            i = _WHITESPACE.match(text, i).end()
            if i >= n:
                break
            command = _DELIMITER_COMMAND.match(text, i) if mysql else None
            if command:
                delimiter = command.group(1)
                special = specials()
                i = command.end()
                continue
            if not mysql and text[i] == '\\':
                i = _line_end(text, i)
                continue
        match = special.search(text, i)
        j = match.start() if match else n
        if j > i:
            buf.append(text[i:j])
            has_content = True
        i = j
        if i >= n:
            break
        c = text[i]
        if text.startswith(delimiter, i):
            i += len(delimiter)
            if has_content:
                sql = ''.join(buf).strip()
                copy_data = None
                if not mysql and _COPY_FROM_STDIN.match(sql):
                    start = min(_line_end(text, i) + 1, n)
                    end = _END_OF_COPY.search(text, start)
                    copy_data = text[start:end.start() if end else n]
                    i = _line_end(text, end.start()) if end else n
                statements.append(Statement(sql, copy_data))
            buf, has_content = [], False
        elif c == '#' or text.startswith('--', i) and (
                not mysql or i + 2 >= n or text[i + 2] in ' \t\r\n'):
            i = _line_end(text, i)
        elif text.startswith('/*', i):
            end = text.find('*/', i + 2)
            end = n if end < 0 else end + 2
            if mysql and (text.startswith('/*!', i) or text.startswith('/*M!', i)):
                buf.append(text[i:end])
                has_content = True
            else:
                buf.append(' ')
            i = end
        elif c in quoted:
            pattern = quoted[c]
            if not mysql and c == "'" and i > 0 and text[i - 1] in 'eE':
                pattern = _PG_ESCAPE_STRING
            end = pattern.match(text, i).end()
            buf.append(text[i:end])
            has_content = True
            i = end
        elif c == '$' and not mysql and (tag := _DOLLAR_QUOTE.match(text, i)) and not (
                i > 0 and (text[i - 1].isalnum() or text[i - 1] == '_')):
            end = text.find(tag.group(0), tag.end())
            end = n if end < 0 else end + len(tag.group(0))
            buf.append(text[i:end])
            has_content = True
            i = end
        else:
            buf.append(c)
            has_content = True
            i += 1

    if has_content:
        statements.append(Statement(''.join(buf).strip()))
    return statements


def read_credentials(secret_arn: str, engine: str, database_name: str | None) -> dict:
    """Reads the RDS-style secret; databaseName overrides its dbname."""
    secret = json.loads(
        boto3.client('secretsmanager').get_secret_value(SecretId=secret_arn)['SecretString'])
    return {
        'host': secret['host'],
        'port': int(secret.get('port') or DEFAULT_PORTS[engine]),
        'user': secret['username'],
        'password': secret['password'],
        'database': database_name or secret.get('dbname'),
    }


def connect(engine: str, credentials: dict):
    """Opens an autocommit connection; returns (connection, run) where run(statement) executes."""
    if engine == 'MYSQL':
        connection = pymysql.connect(autocommit=True, **credentials)

        def run(statement: Statement) -> None:
            with connection.cursor() as cursor:
                cursor.execute(statement.sql)

        return connection, run

    # Encrypted like RDS requires by default; its CA is not in the Lambda trust store.
    context = ssl.create_default_context()
    context.check_hostname = False
    context.verify_mode = ssl.CERT_NONE
    connection = pg8000.native.Connection(ssl_context=context, **credentials)

    def run(statement: Statement) -> None:
        if statement.copy_data is None:
            connection.run(statement.sql)
        else:
            connection.run(statement.sql, stream=io.StringIO(statement.copy_data))

    return connection, run


def load(text: str, file_type: str, engine: str, credentials: dict,
         continue_on_error: bool) -> dict:
    """Runs the statements of a file; returns how many ran and which failed and were skipped."""
    if file_type == 'PGDUMP' and engine != 'POSTGRESQL' or file_type == 'MYSQLDUMP' and engine != 'MYSQL':
        raise ValueError(f'A {file_type} file cannot be loaded into {engine}')
    statements = split_statements(text, engine)
    connection, run = connect(engine, credentials)
    executed, failed = 0, []
    try:
        for number, statement in enumerate(statements, 1):
            try:
                run(statement)
                executed += 1
            except Exception as error:
                if not continue_on_error:
                    raise RuntimeError(f'Statement {number} failed: {error}') from error
                logger.warning('Skipping failed statement %d: %s', number, error)
                failed.append({'statement': number, 'sql': statement.sql[:MAX_REPORTED_SQL],
                               'error': str(error)})
    finally:
        connection.close()
    return {'statements': len(statements), 'executed': executed, 'failed': failed}


def handler(event, _context):
    engine = os.environ['DATABASE_ENGINE']
    key, file_type = event['key'], event['fileType']
    continue_on_error = bool(event.get('continueOnError', False))
    logger.info('Loading s3://%s/%s as %s into %s', os.environ['BUCKET_NAME'], key, file_type, engine)
    body = boto3.client('s3').get_object(Bucket=os.environ['BUCKET_NAME'], Key=key)['Body']
    text = body.read().decode('utf-8')
    credentials = read_credentials(os.environ['SECRET_ARN'], engine, os.environ.get('DATABASE_NAME'))
    result = load(text, file_type, engine, credentials, continue_on_error)
    logger.info('Loaded %s: %s', key, json.dumps(result))
    return {'key': key, 'fileType': file_type, 'status': 'SUCCEEDED', **result}
